// Stand-in for Minecraft's client: its player, a client world per dimension mirroring the
// server's, the screen shown, textures, fonts and sounds. The host's part joins it to the server
// and passes it the player's clicks.
package net.minecraft.client;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class Minecraft
{
	private static Minecraft instance;

	/** thePlayer */
	public EntityPlayer field_71439_g;
	/** theWorld */
	public World field_71441_e;
	/** currentScreen */
	public GuiScreen field_71462_r;
	/** fontRenderer */
	public final FontRenderer field_71466_p = new FontRenderer();
	/** Host's part: this client's player on the server. */
	public EntityPlayerMP serverPlayer;
	/** Host's part: the block and item icons the start registered. */
	public final TextureMap blockIcons = new TextureMap(0);
	public final TextureMap itemIcons = new TextureMap(1);
	private final TextureManager textureManager = new TextureManager();
	private final SoundHandler soundHandler = new SoundHandler();
	private final Map<Integer, World> worlds = new HashMap<>();

	public Minecraft()
	{
		instance = this;
	}

	/** getMinecraft: null on a server-only host. */
	public static Minecraft func_71410_x()
	{
		return instance;
	}

	/** getTextureManager */
	public TextureManager func_110434_K()
	{
		return textureManager;
	}

	/** getSoundHandler */
	public SoundHandler func_147118_V()
	{
		return soundHandler;
	}

	/** displayGuiScreen: null closes the screen, and the container on both sides. */
	public void func_147108_a(GuiScreen screen)
	{
		if (screen == null && field_71439_g != null)
		{
			field_71439_g.field_71070_bA = null;
			serverPlayer.field_71070_bA = null;
		}
		field_71462_r = screen;
		if (screen != null)
			screen.func_146280_a(this, 427, 240);
	}

	/** Host's part: the client world of a dimension. */
	public World world(int dimension)
	{
		return worlds.computeIfAbsent(dimension, dim -> new World(dim, true));
	}

	/** Host's part: the start registers every block's and item's icons. */
	public void registerIcons()
	{
		for (Block block : GameRegistry.blocks.values())
			block.func_149651_a(blockIcons);
		for (Item item : GameRegistry.items.values())
			item.func_94581_a(itemIcons);
	}

	/** Host's part: joins the server as a new player standing at x, y, z of a dimension. */
	public EntityPlayerMP join(MinecraftServer server, int dimension, double x, double y, double z)
	{
		WorldServer world = server.func_71218_a(dimension);
		serverPlayer = new EntityPlayerMP(server, world);
		serverPlayer.func_70107_b(x, y, z);
		world.func_72838_d(serverPlayer);
		server.func_71203_ab().field_72404_b.add(serverPlayer);
		field_71441_e = world(dimension);
		field_71439_g = new EntityPlayer(field_71441_e);
		field_71439_g.func_70107_b(x, y, z);
		return serverPlayer;
	}

	/** Host's part: the client follows its player into another dimension. */
	public void changeDimension(int dimension)
	{
		field_71441_e = world(dimension);
		field_71439_g.field_70170_p = field_71441_e;
		field_71439_g.field_71093_bK = dimension;
	}

	/**
	 * Host's part: a right click on a block, handled by the client world and then by the
	 * server's, with the server player's sneaking. A player sneaking with an item in hand does not
	 * activate the block.
	 */
	public boolean clickBlock(int x, int y, int z)
	{
		if (serverPlayer.func_70093_af() && serverPlayer.field_71071_by.func_70448_g() != null)
			return false;
		field_71439_g.func_70095_a(serverPlayer.func_70093_af());
		field_71441_e.func_147439_a(x, y, z).func_149727_a(field_71441_e, x, y, z, field_71439_g, 1, 0.5F, 0.5F, 0.5F);
		World world = serverPlayer.field_70170_p;
		return world.func_147439_a(x, y, z).func_149727_a(world, x, y, z, serverPlayer, 1, 0.5F, 0.5F, 0.5F);
	}
}
