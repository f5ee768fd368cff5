// Stand-in for Minecraft's ItemEnderPearl: stacks to 16; throwing the pearl is not part of the host.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;

public class ItemEnderPearl extends Item
{
	public ItemEnderPearl()
	{
		field_77777_bU = 16;
		func_77637_a(CreativeTabs.field_78026_f);
	}
}
