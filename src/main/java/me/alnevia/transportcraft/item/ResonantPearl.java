/*
 * ItemEnderPearl subclass that only sets its own name, field_77777_bU of 16 and
 * TransportCraft.tabTC; everything else is inherited.
 */
package me.alnevia.transportcraft.item;

import me.alnevia.transportcraft.TransportCraft;

import net.minecraft.item.ItemEnderPearl;

public class ResonantPearl extends ItemEnderPearl
{
	private final String unlocalizedName = "resonantPearl";

	public ResonantPearl()
	{
		super();
		field_77777_bU = 16;
		func_111206_d("transportcraft:" + unlocalizedName);
		func_77655_b(unlocalizedName);
		func_77637_a(TransportCraft.tabTC);
	}

}
