// Stand-in for FML's NetworkRegistry: keeps channels and GUI handlers, and opens a mod's GUI as
// FML's network handler does: the container on the server player, the screen on the client.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public class NetworkRegistry
{
	public static final NetworkRegistry INSTANCE = new NetworkRegistry();

	private final Map<String, SimpleNetworkWrapper> channels = new LinkedHashMap<>();
	private final Map<Object, IGuiHandler> guiHandlers = new LinkedHashMap<>();
	private int windowId;

	public SimpleNetworkWrapper newSimpleChannel(String name)
	{
		SimpleNetworkWrapper channel = new SimpleNetworkWrapper();
		channels.put(name, channel);
		return channel;
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler)
	{
		guiHandlers.put(mod, handler);
	}

	/** Host's part: the channels by name. */
	public Map<String, SimpleNetworkWrapper> channels()
	{
		return channels;
	}

	/** Host's part: the GUI handler a mod registered. */
	public IGuiHandler getGuiHandler(Object mod)
	{
		return guiHandlers.get(mod);
	}

	/** Host's part: called by EntityPlayer.openGui. Only a server player opens a GUI. */
	public void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z)
	{
		IGuiHandler handler = guiHandlers.get(mod);
		if (!(player instanceof EntityPlayerMP) || handler == null)
			return;
		Container container = (Container) handler.getServerGuiElement(id, player, world, x, y, z);
		if (container == null)
			return;
		container.field_75152_c = ++windowId;
		Minecraft mc = Minecraft.func_71410_x();
		if (mc != null && mc.serverPlayer == player)
		{
			GuiScreen screen = (GuiScreen) handler.getClientGuiElement(id, mc.field_71439_g, mc.field_71441_e, x, y, z);
			mc.func_147108_a(screen);
			if (screen instanceof GuiContainer)
				((GuiContainer) screen).field_147002_h.field_75152_c = windowId;
		}
		player.field_71070_bA = container;
		container.func_75132_a((EntityPlayerMP) player);
	}

	/** Host's part: forgets channels and handlers before a new start. */
	public void reset()
	{
		channels.clear();
		guiHandlers.clear();
	}
}
