// Stand-in for Minecraft's ITileEntityProvider: a block that makes a tile entity when placed.
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public interface ITileEntityProvider
{
	/** createNewTileEntity */
	TileEntity func_149915_a(World world, int meta);
}
