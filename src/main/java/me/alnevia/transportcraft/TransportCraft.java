/*
 * Mod entry point that sets up networking, GUI handling and events across the three loading
 * phases. preInit creates a channel named after the mod id and registers five message types, each
 * with a fixed number and the side that handles it, then hands off to the proxy. Init registers
 * the GUI handler and an event handler on the Forge bus, and postInit only forwards to the proxy.
 * The sided proxy lets client and server run their own setup from the same calls.
 */
package me.alnevia.transportcraft;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import me.alnevia.transportcraft.guis.GuiHandler;
import me.alnevia.transportcraft.handlers.TCEventHandler;
import me.alnevia.transportcraft.network.APLinkMessage;
import me.alnevia.transportcraft.network.ListUpdateMessage;
import me.alnevia.transportcraft.network.NameUpdateMessage;
import me.alnevia.transportcraft.network.PowerUpdateMessage;
import me.alnevia.transportcraft.network.TeleportMessage;
import me.alnevia.transportcraft.proxy.CommonProxy;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraftforge.common.MinecraftForge;

@Mod(modid = Constants.MODID, name = "TransportCraft", version = Constants.VERSION, dependencies = "after:CoFHLIB")
public class TransportCraft {
	@Mod.Instance
	public static TransportCraft instance;

	@SidedProxy(clientSide = "me.alnevia.transportcraft.proxy.ClientProxy", serverSide = "me.alnevia.transportcraft.proxy.CommonProxy")
	public static CommonProxy proxy;
	
	public static SimpleNetworkWrapper SNWrapper;
	
	/**
	 * Built when the class loads, so the tab exists by the time the block constructors assign
	 * themselves to it; getNextID reserves the next free tab slot.
	 */
	public static CreativeTabTC tabTC = new CreativeTabTC(CreativeTabs.getNextID(), "TransportCraftTab");

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		
		// The channel must exist before any message is registered or sent; the proxy call comes
		// afterwards, so its setup can use the channel.
		SNWrapper = NetworkRegistry.INSTANCE.newSimpleChannel(Constants.MODID);
		
		// Numbers 0 to 4 must match on client and server, and the Side argument is where the
		// handler runs: messages 0, 1, 3 and 4 are handled on the server, and 2 on the client.
		SNWrapper.registerMessage(APLinkMessage.Handler.class, APLinkMessage.class, 0, Side.SERVER);
		SNWrapper.registerMessage(TeleportMessage.Handler.class, TeleportMessage.class, 1, Side.SERVER);
		SNWrapper.registerMessage(ListUpdateMessage.Handler.class, ListUpdateMessage.class, 2, Side.CLIENT);
		SNWrapper.registerMessage(NameUpdateMessage.Handler.class, NameUpdateMessage.class, 3, Side.SERVER);
		SNWrapper.registerMessage(PowerUpdateMessage.Handler.class, PowerUpdateMessage.class, 4, Side.SERVER);

		
		proxy.preInit(event);
	}

	@Mod.EventHandler
	public void Init(FMLInitializationEvent event) {
		// Registered with the mod instance so that openGui calls, such as AccessBlock's GUI 2, are
		// resolved through GuiHandler.
		NetworkRegistry.INSTANCE.registerGuiHandler(instance, new GuiHandler());
		
		MinecraftForge.EVENT_BUS.register(new TCEventHandler());
		
		proxy.init(event);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		proxy.postInit(event);
	}
}
