// Stand-in for Minecraft's Chunk: a 16 by 16 column's tile entities by position.
package net.minecraft.world.chunk;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.ChunkPosition;

public class Chunk
{
	/** chunkTileEntityMap */
	public final Map<ChunkPosition, TileEntity> field_150816_i = new HashMap<>();
}
