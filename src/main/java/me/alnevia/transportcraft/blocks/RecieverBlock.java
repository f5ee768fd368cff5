/*
 * Declares a block whose tile entity is always a TileReceiver and that renders through a shared
 * static id. The two overrides return false for every block of this type.
 */
package me.alnevia.transportcraft.blocks;

import me.alnevia.transportcraft.tileentities.TileReceiver;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Holds a TileReceiver and, unlike AccessBlock, sets no texture name.
 */
public class RecieverBlock extends BlockContainer {

	private final String unlocalizedName = "receiver";

	/**
	 * Stays 0 until code outside this class assigns it, and func_149645_b returns whatever value
	 * it holds.
	 */
	public static int renderId;

	public RecieverBlock() {
		super(Material.field_151573_f);
		this.func_149663_c(unlocalizedName);
		this.func_149647_a(CreativeTabs.field_78026_f);
		this.func_149711_c(1F);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileReceiver();
	}

	@Override
	public int func_149645_b() {
		return renderId;
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}
}
