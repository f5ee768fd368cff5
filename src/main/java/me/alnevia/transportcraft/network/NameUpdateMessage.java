/*
 * Renames one access point of the controller behind the sender's open ControllerInventory, on the
 * server. The message carries the point's index and the new name, written as an int and then a
 * UTF-8 string. Handler looks up the PointCoords at that index, sets its name and stores it back
 * at the same index.
 */
package me.alnevia.transportcraft.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import me.alnevia.transportcraft.PointCoords;
import me.alnevia.transportcraft.inventories.ControllerInventory;
import me.alnevia.transportcraft.tileentities.TileController;

public class NameUpdateMessage implements IMessage
{
	private int point;
	private String newName;
	
	public NameUpdateMessage() 
	{
	}
	
	public NameUpdateMessage(String name, int pointID)
	{
		this.point = pointID;
		this.newName = name;
	}

	@Override
	public void fromBytes(ByteBuf buf) 
	{
		point = buf.readInt();
		newName = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) 
	{
		buf.writeInt(point);
		ByteBufUtils.writeUTF8String(buf, newName);
	}
	
	public static class Handler implements IMessageHandler<NameUpdateMessage, IMessage>
	{
		@Override
		public IMessage onMessage(NameUpdateMessage message, MessageContext ctx) 
		{
			if (!(ctx.getServerHandler().field_147369_b.field_71070_bA instanceof ControllerInventory))
			{
				return null;
			}
			ControllerInventory inventory = (ControllerInventory)ctx.getServerHandler().field_147369_b.field_71070_bA;
			TileController controller = inventory.tileController;
			// Any failed check returns null and changes nothing. With three access points, index 3
			// is rejected because 3 >= size, and -1 fails the lower bound.
			if (controller == null || message.point < 0 || message.point >= controller.accessPoints.size())
			{
				return null;
			}
			PointCoords coord = controller.accessPoints.get(message.point);
			coord.setName(message.newName);
			controller.accessPoints.set(message.point, coord);
			return message;
		}
	}
	
}
