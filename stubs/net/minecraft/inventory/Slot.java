// Stand-in for Minecraft's Slot: one slot of an inventory as shown in a container.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot
{
	/** inventory */
	public final IInventory field_75224_c;
	/** slotNumber: the index in the container. */
	public int field_75222_d;
	/** xDisplayPosition, yDisplayPosition */
	public int field_75223_e;
	public int field_75221_f;
	private final int field_75225_a;

	public Slot(IInventory inventory, int index, int x, int y)
	{
		field_75224_c = inventory;
		field_75225_a = index;
		field_75223_e = x;
		field_75221_f = y;
	}

	/** getStack */
	public ItemStack func_75211_c()
	{
		return field_75224_c.func_70301_a(field_75225_a);
	}

	/** getHasStack */
	public boolean func_75216_d()
	{
		return func_75211_c() != null;
	}

	/** putStack */
	public void func_75215_d(ItemStack stack)
	{
		field_75224_c.func_70299_a(field_75225_a, stack);
		func_75218_e();
	}

	/** onSlotChanged: the game marks the inventory for saving; the host saves nothing. */
	public void func_75218_e()
	{
	}

	/** isItemValid */
	public boolean func_75214_a(ItemStack stack)
	{
		return true;
	}

	/** getSlotStackLimit */
	public int func_75219_a()
	{
		return field_75224_c.func_70297_j_();
	}

	/** onPickupFromSlot */
	public void func_82870_a(EntityPlayer player, ItemStack stack)
	{
		func_75218_e();
	}
}
