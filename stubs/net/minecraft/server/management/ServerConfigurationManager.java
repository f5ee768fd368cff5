// Stand-in for Minecraft's ServerConfigurationManager: the player list and moves between dimensions.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

public class ServerConfigurationManager
{
	/** playerEntityList */
	public final List<EntityPlayerMP> field_72404_b = new ArrayList<>();
	private final MinecraftServer server;

	public ServerConfigurationManager(MinecraftServer server)
	{
		this.server = server;
	}

	/**
	 * Moves the player into the other dimension's world at the same position and lets the
	 * teleporter place it there; the client follows.
	 */
	public void transferPlayerToDimension(EntityPlayerMP player, int dimension, Teleporter teleporter)
	{
		WorldServer to = server.func_71218_a(dimension);
		player.field_70170_p.field_72996_f.remove(player);
		player.field_71093_bK = dimension;
		player.field_70170_p = to;
		to.func_72838_d(player);
		teleporter.func_77185_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z);
		Minecraft mc = Minecraft.func_71410_x();
		if (mc != null && mc.serverPlayer == player)
			mc.changeDimension(dimension);
	}
}
