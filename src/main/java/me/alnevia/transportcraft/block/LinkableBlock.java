/*
 * Defines a block whose tile is a two-slot TileLinkableBlock and whose click opens GUI 3, the id
 * GuiHandler maps to that tile's container and screen.
 */
package me.alnevia.transportcraft.block;

import me.alnevia.transportcraft.TransportCraft;
import me.alnevia.transportcraft.tileentities.TileLinkableBlock;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * A block holding a linking item and a facade block.
 */
public class LinkableBlock extends BlockContainer {

	private final String unlocalizedName = "linkableBlock";

	public LinkableBlock()
	{
		super(Material.field_151573_f);
		this.func_149658_d("transportcraft:" + unlocalizedName);
		this.func_149663_c(unlocalizedName);
		this.func_149647_a(TransportCraft.tabTC);
		this.func_149711_c(1.0F);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
	    // Each placed block gets its own tile, which holds the slots the GUI shows.
	    return new TileLinkableBlock();
	}

	/**
	 * A plain click opens GUI 3 on the server.
	 */
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int meta, float hitX, float hitY, float hitZ) {
		// The client only reports the click as handled; only the server calls openGui, so it runs
		// once per click.
		if (world.field_72995_K) {
			return true;
		}
		player.openGui(TransportCraft.instance, 3, world, x, y, z);
		return true;
	}
}
