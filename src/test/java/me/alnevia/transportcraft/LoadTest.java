/*
 * Loads the mod through the Forge loader on each side and checks what ends up registered. The
 * client load, with Baubles taken as loaded, must write the config and pick the client proxy. It
 * must also register blocks, items, tile entities, the network channel with its five messages, the
 * gui handler, the event listeners and the renderers. The server load, without Baubles, must use
 * the common proxy, bind no renderers and register fewer items, none of them the linking ring.
 */
package me.alnevia.transportcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import me.alnevia.transportcraft.block.AccessBlock;
import me.alnevia.transportcraft.block.GuardianBlock;
import me.alnevia.transportcraft.block.HubBlock;
import me.alnevia.transportcraft.block.ReceiverBlock;
import me.alnevia.transportcraft.guis.GuiHandler;
import me.alnevia.transportcraft.network.APLinkMessage;
import me.alnevia.transportcraft.network.ListUpdateMessage;
import me.alnevia.transportcraft.network.NameUpdateMessage;
import me.alnevia.transportcraft.network.PowerUpdateMessage;
import me.alnevia.transportcraft.network.TeleportMessage;
import me.alnevia.transportcraft.proxy.ClientProxy;
import me.alnevia.transportcraft.proxy.CommonProxy;
import me.alnevia.transportcraft.renderers.AccessRenderer;
import me.alnevia.transportcraft.renderers.GuardianRenderer;
import me.alnevia.transportcraft.renderers.HubRenderer;
import me.alnevia.transportcraft.renderers.ReceiverRenderer;
import me.alnevia.transportcraft.tileentities.TileAccessPoint;
import me.alnevia.transportcraft.tileentities.TileGuardian;
import me.alnevia.transportcraft.tileentities.TileHub;
import me.alnevia.transportcraft.tileentities.TileReceiver;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraftforge.common.MinecraftForge;

import org.junit.jupiter.api.Test;

class LoadTest
{
	@Test
	void clientLoadRegistersEverything() throws Exception
	{
		Game game = Game.start("Baubles");

		// Loading writes transportcraft.cfg into the temporary config directory.
		String config = new String(Files.readAllBytes(game.configDir.resolve("transportcraft.cfg")));
		// Baubles, named as loaded, is enabled, while EnderIO, not named, has its recipe off.
		assertTrue(config.contains("B:baubles.enable=true"), config);
		assertTrue(config.contains("B:enderioRecipe.enable=false"), config);

		assertInstanceOf(TransportCraft.class, TransportCraft.instance);
		assertInstanceOf(ClientProxy.class, TransportCraft.proxy);
		assertEquals(Arrays.asList("tile.hub", "tile.accessBlock", "tile.controller", "tile.receiver", "tile.linkableBlock", "tile.guardianBlock"),
				GameRegistry.blocks.keySet().stream().filter(name -> name.startsWith("transportcraft:")).map(name -> name.substring(15)).toList());
		// The client load with Baubles registers 22 items under the mod's prefix.
		assertEquals(6 + 16, GameRegistry.items.keySet().stream().filter(name -> name.startsWith("transportcraft:")).count());
		assertEquals(Arrays.asList("tileTransHub", "tileAccessPoint", "tileController", "tileReciever", "tileLinkableBlock", "tileGuardian"), List.copyOf(GameRegistry.tileEntities.keySet()));

		SimpleNetworkWrapper channel = NetworkRegistry.INSTANCE.channels().get("transportcraft");
		assertSame(TransportCraft.SNWrapper, channel);
		// The messages are listed in registration order.
		assertEquals(Arrays.asList(APLinkMessage.class, TeleportMessage.class, ListUpdateMessage.class, NameUpdateMessage.class, PowerUpdateMessage.class), List.copyOf(channel.messages().values()));
		// Id 2 is handled on the client and id 4 on the server.
		assertEquals(Side.CLIENT, channel.sideOf(2));
		assertEquals(Side.SERVER, channel.sideOf(4));
		assertInstanceOf(GuiHandler.class, NetworkRegistry.INSTANCE.getGuiHandler(TransportCraft.instance));
		// Exactly two listeners are registered on the Forge event bus.
		assertEquals(2, MinecraftForge.EVENT_BUS.listenerCount());

		assertInstanceOf(AccessRenderer.class, RenderingRegistry.instance().blockHandlers().get(AccessBlock.renderId));
		assertInstanceOf(HubRenderer.class, RenderingRegistry.instance().blockHandlers().get(HubBlock.renderId));
		assertInstanceOf(ReceiverRenderer.class, RenderingRegistry.instance().blockHandlers().get(ReceiverBlock.renderId));
		assertInstanceOf(GuardianRenderer.class, RenderingRegistry.instance().blockHandlers().get(GuardianBlock.renderId));
		// There are four tile renderers, so the controller and linkable tiles get none.
		assertEquals(4, TileEntityRendererDispatcher.field_147556_a.field_147559_m.size());
		assertInstanceOf(HubRenderer.class, TileEntityRendererDispatcher.field_147556_a.field_147559_m.get(TileHub.class));
		assertInstanceOf(AccessRenderer.class, TileEntityRendererDispatcher.field_147556_a.field_147559_m.get(TileAccessPoint.class));
		assertInstanceOf(ReceiverRenderer.class, TileEntityRendererDispatcher.field_147556_a.field_147559_m.get(TileReceiver.class));
		assertInstanceOf(GuardianRenderer.class, TileEntityRendererDispatcher.field_147556_a.field_147559_m.get(TileGuardian.class));
	}

	@Test
	void serverLoadBindsNoRenderersAndSkipsBaublesWithoutTheMod() throws Exception
	{
		Loader.load(TransportCraft.class, Side.SERVER, Files.createTempDirectory("config").toFile());

		// assertSame on the class rules out ClientProxy and any other subclass.
		assertSame(CommonProxy.class, TransportCraft.proxy.getClass());
		assertTrue(RenderingRegistry.instance().blockHandlers().isEmpty());
		assertTrue(TileEntityRendererDispatcher.field_147556_a.field_147559_m.isEmpty());
		// The server load registers nine fewer items than the client load.
		assertEquals(6 + 7, GameRegistry.items.keySet().stream().filter(name -> name.startsWith("transportcraft:")).count());
		assertFalse(GameRegistry.items.containsKey("transportcraft:item.linkingRing"));
	}
}
