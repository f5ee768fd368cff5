package me.alnevia.transportcraft.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import me.alnevia.transportcraft.tileentities.TileAccessPoint;

import net.minecraft.tileentity.TileEntity;

/**
 * Asks the server to register the access point at x, y, z with the controller under its pearl's
 * hub. Wire order is x, y, z as ints.
 */
public class APLinkMessage implements IMessage
{
	private int x, y, z;

	public APLinkMessage()
	{
	}

	public APLinkMessage(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
	}

	public static class Handler implements IMessageHandler<APLinkMessage, IMessage>
	{
		@Override
		public IMessage onMessage(APLinkMessage message, MessageContext ctx)
		{
			// The point is looked up in the sender's world, and marked linked only when the
			// controller records it.
			TileEntity tile = ctx.getServerHandler().field_147369_b.field_70170_p.func_147438_o(message.x, message.y, message.z);
			if (tile instanceof TileAccessPoint && ((TileAccessPoint) tile).establishLink2Way())
			{
				((TileAccessPoint) tile).linked = true;
			}
			return null;
		}
	}
}
