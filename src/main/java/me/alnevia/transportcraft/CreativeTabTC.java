/*
 * Defines the mod's creative inventory tab, which shows the linked pearl item as its icon on the
 * client.
 */
package me.alnevia.transportcraft;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import me.alnevia.transportcraft.item.TCItems;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class CreativeTabTC extends CreativeTabs
{
	/**
	 * The id and name go straight to the base tab.
	 */
	public CreativeTabTC(int id, String unlocalizedName)
	{
		super(id, unlocalizedName);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public Item func_78016_d()
	{
		return TCItems.linkedPearl;
	}
}
