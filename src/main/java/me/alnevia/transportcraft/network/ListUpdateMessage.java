/*
 * Carries a list of PointCoords to the client and hands it to the player's open
 * ControllerInventory. toBytes writes a count, then each point's x, y, z, dim, name and power
 * flag. fromBytes reads them back in that order into a fresh list. Handler passes that list to
 * copyAPData only when the open container is a ControllerInventory.
 */
package me.alnevia.transportcraft.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;

import me.alnevia.transportcraft.PointCoords;
import me.alnevia.transportcraft.inventories.ControllerInventory;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.Container;

public class ListUpdateMessage implements IMessage
{
	private int[] coords = new int[3];
	/**
	 * Number of entries written or read. It is taken from the list's size when the message is
	 * built.
	 */
	private int length;
	private ArrayList<PointCoords> pointsList = new ArrayList();
	
	public ListUpdateMessage()
	{
	}
	
	public ListUpdateMessage(ArrayList<PointCoords> points)
	{
		pointsList = points;
		length = points.size();
	}	
	@Override
	public void fromBytes(ByteBuf buf) 
	{
		length = buf.readInt();
		// Java evaluates the PointCoords arguments left to right, so the reads follow the write
		// order below. A point named "Hub" takes four ints (16 bytes), a one-byte length plus 3
		// name bytes, and one boolean byte: 21 bytes in all.
		for(int i = 0; i < this.length; ++i)
		{
			pointsList.add(new PointCoords(buf.readInt(), buf.readInt(), buf.readInt(), buf.readInt(), ByteBufUtils.readUTF8String(buf), buf.readBoolean()));
		}
	}
	@Override
	public void toBytes(ByteBuf buf) 
	{
		buf.writeInt(length);
		for(int i = 0; i < this.length; ++i)
		{
			buf.writeInt(pointsList.get(i).getX());
			buf.writeInt(pointsList.get(i).getY());
			buf.writeInt(pointsList.get(i).getZ());
			buf.writeInt(pointsList.get(i).getDim());
			ByteBufUtils.writeUTF8String(buf, pointsList.get(i).getName());
			buf.writeBoolean(pointsList.get(i).getRecievesPower());
		}
	}
	
	public static class Handler implements IMessageHandler<ListUpdateMessage, IMessage>
	{
		@Override
		public IMessage onMessage(ListUpdateMessage message, MessageContext ctx) 
		{
			Container container = Minecraft.func_71410_x().field_71439_g.field_71070_bA;
			if (container instanceof ControllerInventory)
			{
				ControllerInventory inventory = (ControllerInventory)container;
				inventory.copyAPData(message.pointsList);
			}
			return message;
		}
	}
}
