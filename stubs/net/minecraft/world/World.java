// Stand-in for Minecraft's World: blocks, metadata, tile entities (kept in their chunks) and
// entities of one dimension, on the server or (isRemote) on the client.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.chunk.Chunk;

public class World implements IBlockAccess
{
	/** isRemote: a client world */
	public final boolean field_72995_K;
	/** provider */
	public final WorldProvider field_73011_w;
	/** rand */
	public final Random field_73012_v = new Random();
	/** loadedEntityList */
	public final List<Entity> field_72996_f = new ArrayList<>();
	/** loadedTileEntityList */
	public final List<TileEntity> field_147482_g = new ArrayList<>();
	private final Map<ChunkPosition, Block> blocks = new HashMap<>();
	private final Map<ChunkPosition, Integer> metadata = new HashMap<>();
	private final Map<Long, Chunk> chunks = new HashMap<>();

	public World(int dimension, boolean remote)
	{
		field_73011_w = new WorldProvider(dimension);
		field_72995_K = remote;
	}

	/** getChunkFromBlockCoords */
	public Chunk func_72938_d(int x, int z)
	{
		return chunks.computeIfAbsent(((long) (x >> 4) << 32) ^ (z >> 4 & 0xffffffffL), key -> new Chunk());
	}

	@Override
	public Block func_147439_a(int x, int y, int z)
	{
		return blocks.getOrDefault(new ChunkPosition(x, y, z), Blocks.field_150350_a);
	}

	@Override
	public int func_72805_g(int x, int y, int z)
	{
		return metadata.getOrDefault(new ChunkPosition(x, y, z), 0);
	}

	@Override
	public TileEntity func_147438_o(int x, int y, int z)
	{
		return func_72938_d(x, z).field_150816_i.get(new ChunkPosition(x, y, z));
	}

	/**
	 * setBlock: the block there before is broken: on the server its breakBlock runs, which removes
	 * its tile; on the client the tile is removed. A block with a tile entity gets a new one.
	 */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags)
	{
		ChunkPosition pos = new ChunkPosition(x, y, z);
		Block old = func_147439_a(x, y, z);
		if (old != Blocks.field_150350_a && !field_72995_K)
			old.func_149749_a(this, x, y, z, old, func_72805_g(x, y, z));
		else
			func_147475_p(x, y, z);
		blocks.put(pos, block);
		metadata.put(pos, meta);
		if (block instanceof ITileEntityProvider)
			func_147455_a(x, y, z, ((ITileEntityProvider) block).func_149915_a(this, meta));
		return true;
	}

	/** setBlock with metadata 0 */
	public boolean func_147449_b(int x, int y, int z, Block block)
	{
		return func_147465_d(x, y, z, block, 0, 3);
	}

	/** setBlockToAir: how the host breaks a block. */
	public boolean func_147468_f(int x, int y, int z)
	{
		return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
	}

	/** setBlockMetadataWithNotify */
	public boolean func_72921_c(int x, int y, int z, int meta, int flags)
	{
		metadata.put(new ChunkPosition(x, y, z), meta);
		return true;
	}

	/** setTileEntity */
	public void func_147455_a(int x, int y, int z, TileEntity tile)
	{
		func_147475_p(x, y, z);
		tile.field_145850_b = this;
		tile.field_145851_c = x;
		tile.field_145848_d = y;
		tile.field_145849_e = z;
		func_72938_d(x, z).field_150816_i.put(new ChunkPosition(x, y, z), tile);
		field_147482_g.add(tile);
	}

	/** removeTileEntity */
	public void func_147475_p(int x, int y, int z)
	{
		TileEntity tile = func_72938_d(x, z).field_150816_i.remove(new ChunkPosition(x, y, z));
		field_147482_g.remove(tile);
	}

	/** spawnEntityInWorld */
	public boolean func_72838_d(Entity entity)
	{
		field_72996_f.add(entity);
		return true;
	}

	/** spawnParticle: the host draws nothing. */
	public void func_72869_a(String name, double x, double y, double z, double motionX, double motionY, double motionZ)
	{
	}

	/** playSound: the host plays nothing. */
	public void func_72980_b(double x, double y, double z, String sound, float volume, float pitch, boolean delayed)
	{
	}

	/** Tells the neighbours of a change; no block of the host reacts to it. */
	public void func_147453_f(int x, int y, int z, Block block)
	{
	}

	/** tick: every tile entity's update, then dead entities are dropped. */
	public void func_72835_b()
	{
		for (TileEntity tile : new ArrayList<>(field_147482_g))
			if (field_147482_g.contains(tile))
				tile.func_145845_h();
		field_72996_f.removeIf(entity -> entity.field_70128_L);
	}
}
