// Stand-in for Minecraft's MinecraftServer: one world per dimension, made on demand, and the tick.
package net.minecraft.server;

import baubles.api.BaublesApi;

import cpw.mods.fml.common.Loader;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.world.WorldServer;

public class MinecraftServer
{
	private static MinecraftServer instance;

	private final Map<Integer, WorldServer> worlds = new TreeMap<>();
	private final ServerConfigurationManager configManager = new ServerConfigurationManager(this);

	public MinecraftServer()
	{
		instance = this;
	}

	/** getServer */
	public static MinecraftServer func_71276_C()
	{
		return instance;
	}

	/** worldServerForDimension */
	public WorldServer func_71218_a(int dimension)
	{
		return worlds.computeIfAbsent(dimension, dim -> new WorldServer(this, dim));
	}

	/** getConfigurationManager */
	public ServerConfigurationManager func_71203_ab()
	{
		return configManager;
	}

	/**
	 * tick: every world's tile entities, then for each player the worn baubles (when Baubles is
	 * loaded) and the open container's changes.
	 */
	public void func_71217_p()
	{
		for (WorldServer world : new ArrayList<>(worlds.values()))
			world.func_72835_b();
		for (EntityPlayerMP player : configManager.field_72404_b)
		{
			if (Loader.isModLoaded("Baubles"))
				BaublesApi.tickWorn(player);
			if (player.field_71070_bA != null)
				player.field_71070_bA.func_75142_b();
		}
	}
}
