// Stand-in for Minecraft's Items: the game's items the mod names, registered under the game's names.
package net.minecraft.init;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;
import net.minecraft.item.ItemEnderPearl;

public class Items
{
	public static final Item field_151008_G = add("feather", new Item());
	public static final Item field_151042_j = add("iron_ingot", new Item());
	public static final Item field_151043_k = add("gold_ingot", new Item());
	public static final Item field_151045_i = add("diamond", new Item());
	/**
	 * Ender eye, potion and redstone are plain items in this stub, unlike the game, whose own item
	 * classes for them act when used.
	 */
	public static final Item field_151061_bv = add("ender_eye", new Item());
	public static final Item field_151068_bn = add("potion", new Item().func_77625_d(1));
	public static final Item field_151074_bl = add("gold_nugget", new Item());
	public static final Item field_151079_bi = add("ender_pearl", new ItemEnderPearl());
	public static final Item field_151114_aO = add("glowstone_dust", new Item());
	public static final Item field_151116_aA = add("leather", new Item());
	public static final Item field_151128_bU = add("quartz", new Item());
	public static final Item field_151137_ax = add("redstone", new Item());

	private static Item add(String name, Item item)
	{
		item.func_77655_b(name).func_111206_d(name);
		GameRegistry.items.put("minecraft:" + name, item);
		return item;
	}
}
