/*
 * A network message that carries exactly three ints. toBytes writes coords in index order and
 * fromBytes reads them back in the same order. The Handler takes the container the local player
 * has open and, only if it is a ControllerInventory, passes the coordinates to updateAPData. It
 * never sends a reply.
 */
package me.alnevia.transportcraft.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import me.alnevia.transportcraft.inventories.ControllerInventory;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.Container;

public class APPositionMessage implements IMessage {

	/**
	 * Pre-sized to 3 so that an instance built with the no-argument constructor can be filled by
	 * fromBytes.
	 */
	private int[] coords = new int[3];
	
	public APPositionMessage(){
		
	}
	
	/**
	 * The array is stored as given, and toBytes reads indices 0 to 2, so it needs at least three
	 * entries.
	 */
	public APPositionMessage(int[] points) {
		coords = points;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		for (int i = 0; i < 3; i++) {
			coords[i] = buf.readInt();
		}
	}

	@Override
	public void toBytes(ByteBuf buf) {
		for (int i = 0; i < 3; i++) {
			buf.writeInt(coords[i]);
		}
	}



	public static class Handler implements IMessageHandler<APPositionMessage, IMessage> {

		@Override
		public IMessage onMessage(APPositionMessage message, MessageContext ctx) {

			
			// Reads from the client-side Minecraft instance, so this handler suits messages sent
			// to the client.
			Container container = Minecraft.func_71410_x().field_71439_g.field_71070_bA;
			if(container instanceof ControllerInventory) {
				ControllerInventory inventory = (ControllerInventory) container;
				inventory.updateAPData(message.coords);
			}
			// Returning null means no response message is sent.
			return null;
			
		}
	}

}
