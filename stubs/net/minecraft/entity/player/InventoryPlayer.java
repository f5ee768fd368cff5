// Stand-in for Minecraft's InventoryPlayer: the 36 slots of a player, 0-8 being the hotbar.
package net.minecraft.entity.player;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;

public class InventoryPlayer extends InventoryBasic
{
	/** player */
	public final EntityPlayer field_70458_d;
	/** currentItem: the hotbar slot in hand. */
	public int field_70461_c;

	public InventoryPlayer(EntityPlayer player)
	{
		super("container.inventory", false, 36);
		field_70458_d = player;
	}

	/** getCurrentItem */
	public ItemStack func_70448_g()
	{
		return func_70301_a(field_70461_c);
	}
}
