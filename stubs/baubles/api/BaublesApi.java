// Stand-in for the Baubles API and mod: each player's 4-slot bauble inventory, and the worn tick.
package baubles.api;

import cpw.mods.fml.common.Loader;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;

public class BaublesApi
{
	private static final Map<EntityPlayer, IInventory> inventories = new WeakHashMap<>();

	/** Null when the host has not loaded Baubles. */
	public static IInventory getBaubles(EntityPlayer player)
	{
		if (!Loader.isModLoaded("Baubles"))
			return null;
		return inventories.computeIfAbsent(player, p -> new InventoryBasic("Baubles", false, 4));
	}

	/** Host's part: the Baubles mod's tick of each worn bauble. */
	public static void tickWorn(EntityPlayer player)
	{
		IInventory baubles = getBaubles(player);
		for (int i = 0; i < baubles.func_70302_i_(); i++)
		{
			ItemStack stack = baubles.func_70301_a(i);
			if (stack != null && stack.func_77973_b() instanceof IBauble)
				((IBauble) stack.func_77973_b()).onWornTick(stack, player);
		}
	}
}
