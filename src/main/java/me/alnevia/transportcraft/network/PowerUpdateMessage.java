/*
 * Sets, on the server, whether one access point receives power, from a flag and an index sent
 * while a ControllerInventory is open. The flag is written before the index, and fromBytes reads
 * them in that same order. Handler updates the controller's PointCoords entry and copies the flag
 * onto the access point tile if one is found. It then calls setUpdated(false) on the inventory.
 */
package me.alnevia.transportcraft.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import me.alnevia.transportcraft.inventories.ControllerInventory;
import me.alnevia.transportcraft.tileentities.TileAccessPoint;

public class PowerUpdateMessage implements IMessage
{
	
	private boolean setting;
	private int entry;

	public PowerUpdateMessage(){}
	
	public PowerUpdateMessage(boolean setting, int entry)
	{
		this.setting = setting;
		this.entry = entry;
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		setting = buf.readBoolean();
		entry = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeBoolean(setting);
		buf.writeInt(entry);
	}
	
	public static class Handler implements IMessageHandler<PowerUpdateMessage, IMessage>
	{

		@Override
		public IMessage onMessage(PowerUpdateMessage message, MessageContext ctx)
		{
			if(ctx.getServerHandler().field_147369_b.field_71070_bA instanceof ControllerInventory)
			{
				ControllerInventory inventory = (ControllerInventory)ctx.getServerHandler().field_147369_b.field_71070_bA;
				// A bad index or a missing controller returns null. A container of another type
				// skips the whole update but still returns the message.
				if (inventory.tileController == null || message.entry < 0 || message.entry >= inventory.tileController.accessPoints.size())
				{
					return null;
				}
				inventory.tileController.getAccessCoords(message.entry).setRecievesPower(message.setting);
				// The access point itself follows its flag, so its screen can show the power status.
				TileAccessPoint point = inventory.tileController.getAccessPoint(message.entry);
				if (point != null)
					point.powered = message.setting;
				System.out.println("setting server side to" + inventory.tileController.getAccessCoords(message.entry).getRecievesPower());
				inventory.setUpdated(false);
			}
			return message;
		}
		
	}
}
