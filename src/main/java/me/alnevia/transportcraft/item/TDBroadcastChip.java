/*
 * Plain item with its name, field_77777_bU of 1 and TransportCraft.tabTC; the isLinked methods
 * look for it in a TileController to allow links across dimensions.
 */
package me.alnevia.transportcraft.item;

import me.alnevia.transportcraft.TransportCraft;

import net.minecraft.item.Item;

public class TDBroadcastChip extends Item
{
	private final String unlocalizedName = "tdBroadcastChip";

	public TDBroadcastChip()
	{
		super();
		field_77777_bU = 1;
		func_111206_d("transportcraft:" + unlocalizedName);
		func_77655_b(unlocalizedName);
		func_77637_a(TransportCraft.tabTC);
	}
}
