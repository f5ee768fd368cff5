/*
 * Defines a single-stack item with five metadata variants, 0 to 4. Each variant has its own icon,
 * creative-tab entry and unlocalized name.
 */
package me.alnevia.transportcraft.item;

import java.util.List;

import me.alnevia.transportcraft.Constants;
import me.alnevia.transportcraft.TransportCraft;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class BlankChip extends Item {

	private final String unlocalizedName = "blankChip";

        /**
         * Indexed by metadata; the length of 5 matches the loop bounds in func_94581_a and
         * func_150895_a.
         */
        public IIcon[] icons = new IIcon[5];
	public BlankChip() {
		super();
		this.func_77625_d(1);
		func_111206_d(Constants.MODID + ":" + unlocalizedName);
		this.func_77655_b(unlocalizedName);
		this.func_77637_a(TransportCraft.tabTC);
                this.func_77627_a(true);
	}

        @Override
        public void func_94581_a(IIconRegister icon)
        {
            for (int i = 0; i < icons.length; ++i)
            {
                // Registers the textures transportcraft:blankChip_0 through
                // transportcraft:blankChip_4.
                icons[i] = icon.func_94245_a("transportcraft:blankChip_" + i);
            }
        }

        @Override
        public IIcon func_77617_a(int meta)
        {
            // Unknown metadata falls back to the first icon
            if(meta > 4)
            {
                meta = 0;
            }

            return icons[meta];
        }

        @Override
        public void func_150895_a(Item id, CreativeTabs tab, List list)
        {
            for (int meta = 0; meta < 5; ++meta)
            {
                // One stack of each variant is listed, so the tab shows metas 0-4.
                list.add(new ItemStack(id, 1, meta));
            }
        }

        @Override
        public String func_77667_c(ItemStack stack)
        {
            int meta = stack.func_77960_j();
            // Appends the metadata to the base name; e.g. meta 3 gives the base name plus "_3", so
            // each variant gets its own name.
            return func_77658_a() + "_" + meta;
        }
}
