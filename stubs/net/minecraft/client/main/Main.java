// Stand-in for the game's launcher: starts the host on the client side with the mod class named
// first, the other mods named after it taken as loaded, and prints what the mod registered.
package net.minecraft.client.main;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraftforge.common.MinecraftForge;

public class Main
{
	public static void main(String[] args) throws Exception
	{
		File configDir = new File("run/config");
		// The arguments here are a mod class and then mod names, unlike the game's own launcher,
		// which reads named options such as the username and then runs the game.
		Object mod = Loader.load(Class.forName(args[0]), Side.CLIENT, configDir, Arrays.copyOfRange(args, 1, args.length));

		System.out.println("Loaded mods: " + Loader.loadedMods());
		for (File file : configDir.listFiles())
			System.out.println("Config " + file + ":\n" + new String(Files.readAllBytes(file.toPath())));
		System.out.println("Blocks:");
		GameRegistry.blocks.forEach((name, block) -> System.out.println("  " + name + " " + block.getClass().getSimpleName()));
		System.out.println("Items:");
		GameRegistry.items.forEach((name, item) -> System.out.println("  " + name + " " + item.getClass().getSimpleName()));
		System.out.println("Tile entities:");
		GameRegistry.tileEntities.forEach((id, type) -> System.out.println("  " + id + " " + type.getSimpleName()));
		System.out.println("Recipes: " + GameRegistry.recipes.size());
		for (Map.Entry<String, SimpleNetworkWrapper> channel : NetworkRegistry.INSTANCE.channels().entrySet())
			channel.getValue().messages().forEach((id, type) -> System.out.println("Message " + channel.getKey() + " #" + id + " " + type.getSimpleName() + " handled on " + channel.getValue().sideOf(id)));
		System.out.println("GUI handler: " + NetworkRegistry.INSTANCE.getGuiHandler(mod).getClass().getSimpleName());
		System.out.println("Event listeners: " + MinecraftForge.EVENT_BUS.listenerCount());
		RenderingRegistry.instance().blockHandlers().forEach((id, handler) -> System.out.println("Block renderer #" + id + " " + handler.getClass().getSimpleName()));
		TileEntityRendererDispatcher.field_147556_a.field_147559_m.forEach((type, renderer) -> System.out.println("Tile renderer " + type.getSimpleName() + " " + renderer.getClass().getSimpleName()));
		Minecraft mc = Minecraft.func_71410_x();
		System.out.println("Icons: " + mc.blockIcons.icons.size() + " block, " + mc.itemIcons.icons.size() + " item");
	}
}
