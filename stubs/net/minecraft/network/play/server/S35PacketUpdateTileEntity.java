// Stand-in for Minecraft's S35PacketUpdateTileEntity: a tile's data sent to clients.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;

public class S35PacketUpdateTileEntity extends Packet
{
	private final NBTTagCompound nbt;

	public S35PacketUpdateTileEntity(int x, int y, int z, int type, NBTTagCompound nbt)
	{
		this.nbt = nbt;
	}

	/** getNbtCompound */
	public NBTTagCompound func_148857_g()
	{
		return nbt;
	}
}
