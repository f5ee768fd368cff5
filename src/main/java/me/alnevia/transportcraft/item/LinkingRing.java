/*
 * Ring-slot form of LinkingBauble that adds itself to TransportCraft.tabTC; linking, the
 * low-health check and teleporting all come from the parent.
 */
package me.alnevia.transportcraft.item;

import baubles.api.BaubleType;

import me.alnevia.transportcraft.TransportCraft;

import net.minecraft.item.ItemStack;

public class LinkingRing extends LinkingBauble
{
	private final String unlocalizedName = "linkingRing";

	public LinkingRing()
	{
		super();
		field_77777_bU = 1;
		func_111206_d("transportcraft:" + unlocalizedName);
		func_77655_b(unlocalizedName);
		func_77637_a(TransportCraft.tabTC);
	}

	@Override
	public BaubleType getBaubleType(ItemStack stack)
	{
		return BaubleType.RING;
	}

	/**
	 * Follows the useable flag, which link sets and a completed transport clears; a stack with no
	 * tag gives false.
	 */
	@Override
	public boolean func_77636_d(ItemStack stack)
	{
		if (stack.field_77990_d != null)
			return stack.field_77990_d.func_74767_n("useable");
		else
			return false;
	}

}
