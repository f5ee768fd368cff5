// Stand-in for FML's Loader: starts the host with one @Mod class for a side, as FML's start does,
// and answers which mods are loaded.
package cpw.mods.fml.common;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import crazypants.enderio.EnderIO;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;

public class Loader
{
	private static final Set<String> loaded = new LinkedHashSet<>();

	public static boolean isModLoaded(String modid)
	{
		return loaded.contains(modid);
	}

	public static Set<String> loadedMods()
	{
		return loaded;
	}

	/**
	 * Host's part: clears what an earlier start registered, starts a server (and on the client
	 * side the game), then builds the mod, fills its instance and proxy fields and runs its
	 * pre-init, init and post-init handlers. The other mods named are taken as loaded beside it.
	 */
	public static Object load(Class<?> modClass, Side side, File configDir, String... otherMods) throws Exception
	{
		Mod mod = modClass.getAnnotation(Mod.class);
		loaded.clear();
		loaded.add(mod.modid());
		loaded.addAll(Arrays.asList(otherMods));
		GameRegistry.reset();
		if (isModLoaded("EnderIO"))
		{
			GameRegistry.activeMod = "EnderIO";
			GameRegistry.registerItem(EnderIO.itemAlloy, "itemAlloy");
		}
		GameRegistry.activeMod = mod.modid();
		NetworkRegistry.INSTANCE.reset();
		MinecraftForge.EVENT_BUS.reset();
		RenderingRegistry.instance().reset();
		TileEntityRendererDispatcher.field_147556_a.field_147559_m.clear();
		new MinecraftServer();
		if (side == Side.CLIENT)
			new Minecraft();

		try
		{
			Object instance = modClass.getDeclaredConstructor().newInstance();
			for (Field field : modClass.getDeclaredFields())
			{
				Object owner = Modifier.isStatic(field.getModifiers()) ? null : instance;
				SidedProxy proxy = field.getAnnotation(SidedProxy.class);
				if (field.isAnnotationPresent(Mod.Instance.class))
					field.set(owner, instance);
				else if (proxy != null)
					field.set(owner, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getDeclaredConstructor().newInstance());
			}
			configDir.mkdirs();
			Object[] phases = { new FMLPreInitializationEvent(configDir, mod.modid()), new FMLInitializationEvent(), new FMLPostInitializationEvent() };
			for (Object phase : phases)
				for (Method method : modClass.getDeclaredMethods())
					if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == phase.getClass())
						method.invoke(instance, phase);
			if (side == Side.CLIENT)
				Minecraft.func_71410_x().registerIcons();
			return instance;
		}
		catch (InvocationTargetException e)
		{
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
		}
	}
}
