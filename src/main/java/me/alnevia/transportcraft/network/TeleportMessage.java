package me.alnevia.transportcraft.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import me.alnevia.transportcraft.tileentities.TileController;

import net.minecraft.tileentity.TileEntity;

/**
 * Asks the controller at x, y, z to move the sender to one of its access points, chosen by its
 * index in the list. Wire order is x, y, z, then the index, all ints.
 */
public class TeleportMessage implements IMessage
{
	private int x, y, z, point;

	public TeleportMessage()
	{
	}

	public TeleportMessage(int x, int y, int z, int pointID)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.point = pointID;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
		point = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
		buf.writeInt(point);
	}

	public static class Handler implements IMessageHandler<TeleportMessage, IMessage>
	{
		@Override
		public IMessage onMessage(TeleportMessage message, MessageContext ctx)
		{
			TileEntity tile = ctx.getServerHandler().field_147369_b.field_70170_p.func_147438_o(message.x, message.y, message.z);
			if (tile instanceof TileController)
			{
				((TileController) tile).transportToAP(message.point, ctx.getServerHandler().field_147369_b);
			}
			return null;
		}
	}
}
