// Stand-in for FML's SimpleNetworkWrapper: a message is written with its discriminator into a
// ByteBuf, read back into a new instance and handed to the handler registered for the other side.
// Replies are not sent back.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;

public class SimpleNetworkWrapper
{
	private final Map<Integer, Class<? extends IMessage>> messages = new TreeMap<>();
	private final Map<Integer, IMessageHandler> handlers = new TreeMap<>();
	private final Map<Integer, Side> sides = new TreeMap<>();

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side)
	{
		try
		{
			handlers.put(discriminator, handler.getDeclaredConstructor().newInstance());
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
		messages.put(discriminator, message);
		sides.put(discriminator, side);
	}

	public void sendToServer(IMessage message)
	{
		deliver(message, Side.SERVER, new MessageContext(Minecraft.func_71410_x().serverPlayer.field_71135_a, Side.SERVER));
	}

	public void sendTo(IMessage message, EntityPlayerMP player)
	{
		Minecraft mc = Minecraft.func_71410_x();
		// FML sends to any connected player, but this stub delivers only when the target is the
		// local client's own server player. For any other player the message is silently dropped.
		if (mc != null && mc.serverPlayer == player)
			deliver(message, Side.CLIENT, new MessageContext(null, Side.CLIENT));
	}

	/** Host's part: the registered messages by discriminator, with the side that handles each. */
	public Map<Integer, Class<? extends IMessage>> messages()
	{
		return messages;
	}

	public Side sideOf(int discriminator)
	{
		return sides.get(discriminator);
	}

	private void deliver(IMessage message, Side side, MessageContext ctx)
	{
		int discriminator = -1;
		for (Map.Entry<Integer, Class<? extends IMessage>> entry : messages.entrySet())
			if (entry.getValue() == message.getClass())
				discriminator = entry.getKey();
		if (discriminator < 0)
			throw new IllegalArgumentException("unregistered message " + message.getClass().getName());
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(discriminator);
		message.toBytes(buf);

		int received = buf.readUnsignedByte();
		if (sides.get(received) != side)
			throw new IllegalStateException(message.getClass().getSimpleName() + " has no handler on the " + side + " side");
		try
		{
			IMessage copy = messages.get(received).getDeclaredConstructor().newInstance();
			copy.fromBytes(buf);
			handlers.get(received).onMessage(copy, ctx);
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}
}
