// Stand-in for Minecraft's WorldServer: a server world. Its blocks, metadata sent to clients and
// new tiles reach the connected client's world of the same dimension, a new client tile being
// loaded from the server tile's data as chunk data does.
package net.minecraft.world;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;

public class WorldServer extends World
{
	public WorldServer(MinecraftServer server, int dimension)
	{
		super(dimension, false);
	}

	@Override
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags)
	{
		super.func_147465_d(x, y, z, block, meta, flags);
		World client = client();
		if (client != null)
		{
			client.func_147465_d(x, y, z, block, meta, flags);
			TileEntity tile = func_147438_o(x, y, z), copy = client.func_147438_o(x, y, z);
			if (tile != null && copy != null)
			{
				NBTTagCompound data = new NBTTagCompound();
				tile.func_145841_b(data);
				copy.func_145839_a(data);
			}
		}
		return true;
	}

	/** Flag 2 sends the change to clients. */
	@Override
	public boolean func_72921_c(int x, int y, int z, int meta, int flags)
	{
		super.func_72921_c(x, y, z, meta, flags);
		World client = client();
		if (client != null && (flags & 2) != 0)
			client.func_72921_c(x, y, z, meta, flags);
		return true;
	}

	private World client()
	{
		Minecraft mc = Minecraft.func_71410_x();
		return mc == null ? null : mc.world(field_73011_w.field_76574_g);
	}
}
