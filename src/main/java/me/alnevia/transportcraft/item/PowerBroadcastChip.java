/*
 * Chip item with three metadata variants, 0 to 2, each with its own icon and name suffix, plus a
 * getRatio lookup keyed on the same metadata.
 */
package me.alnevia.transportcraft.item;

import java.util.List;

import me.alnevia.transportcraft.TransportCraft;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class PowerBroadcastChip extends Item
{
	private final String unlocalizedName = "powerBroadcastChip";

	public PowerBroadcastChip()
	{
		super();
		field_77777_bU = 1;
		func_111206_d("transportcraft:" + unlocalizedName);
		func_77655_b(unlocalizedName);
		func_77637_a(TransportCraft.tabTC);
		func_77627_a(true);
	}

	/**
	 * Holds one icon per metadata 0 to 2, filled from the textures powerBroadcastChip_0 to
	 * powerBroadcastChip_2.
	 */
	public IIcon[] icons = new IIcon[3];

	@Override
	public void func_94581_a(IIconRegister iconRegister)
	{
		for (int i = 0; i < icons.length; i++)
			icons[i] = iconRegister.func_94245_a("transportcraft:" + unlocalizedName + "_" + i);
	}
	
	@Override
	public IIcon func_77617_a(int meta)
	{
		// Metadata above 2 falls back to icon 0; for example, meta 7 shows icon 0.
		if(meta > 2)
			meta = 0;
		return icons[meta];
	}
	
	@SuppressWarnings({ "unchecked" })
	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List subItems)
	{
		// Lists metadata 0, 1 and 2, matching the icon array.
		for (int i = 0; i < 3; ++i)
			subItems.add(new ItemStack(item, 1, i));
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		// Appends the metadata, so meta 2 gives the base name followed by _2.
		return this.func_77658_a() + "_" + stack.func_77960_j();
	}

	/**
	 * Metadata 1 gives 5, 2 gives 2, and any other value, including 0, gives 10.
	 */
	public int getRatio(ItemStack stack)
	{
		if (stack.func_77960_j() == 1)
		{
			System.out.println("returning 5");
			return 5;
		}
		else if (stack.func_77960_j() == 2)
		{
			System.out.println("returning 2");
			return 2;
		}
		else
			return 10;
	}

}
