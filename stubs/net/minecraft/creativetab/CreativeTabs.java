// Stand-in for Minecraft's CreativeTabs: a tab of the creative inventory and the items it lists.
package net.minecraft.creativetab;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.Item;

public abstract class CreativeTabs
{
	private static int nextID = 12;

	/** tabMisc */
	public static final CreativeTabs field_78026_f = new CreativeTabs(7, "misc")
	{
		@Override
		public Item func_78016_d()
		{
			return Items.field_151137_ax;
		}
	};

	private final String label;

	public CreativeTabs(int index, String label)
	{
		this.label = label;
	}

	public static int getNextID()
	{
		return nextID++;
	}

	/** getTabLabel */
	public String func_78013_b()
	{
		return label;
	}

	/** getTabIconItem */
	public abstract Item func_78016_d();

	/** displayAllReleventItems: every registered item shown in this tab, with its variants. */
	public void func_78018_a(List list)
	{
		for (Item item : GameRegistry.items.values())
			if (item.func_77640_w() == this)
				item.func_150895_a(item, this, list);
	}
}
