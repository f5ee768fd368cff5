package me.alnevia.transportcraft;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/**
 * Test helper: the mod loaded in the stand-in host on the client side, with a player standing in
 * dimension 0, and the few moves a player makes.
 */
public class Game
{
	public final Path configDir;
	public final MinecraftServer server;
	public final Minecraft mc;
	public final WorldServer world;
	public final EntityPlayerMP player;

	private Game(Path configDir)
	{
		this.configDir = configDir;
		server = MinecraftServer.func_71276_C();
		mc = Minecraft.func_71410_x();
		world = server.func_71218_a(0);
		player = mc.join(server, 0, 0.5, 64, 0.5);
	}

	/** Loads the mod with the other mods named (Baubles, EnderIO) taken as loaded. */
	public static Game start(String... mods) throws Exception
	{
		return start(Files.createTempDirectory("config"), mods);
	}

	public static Game start(Path configDir, String... mods) throws Exception
	{
		Loader.load(TransportCraft.class, Side.CLIENT, configDir.toFile(), mods);
		return new Game(configDir);
	}

	/** The player places the block at x, y, z facing the yaw given. */
	public void place(World world, int x, int y, int z, Block block, float yaw)
	{
		player.field_70177_z = yaw;
		((ItemBlock) Item.func_150898_a(block)).placeBlockAt(new ItemStack(block), player, world, x, y, z, 1, 0.5F, 0.5F, 0.5F, 0);
	}

	public void place(int x, int y, int z, Block block)
	{
		place(world, x, y, z, block, 0.0F);
	}

	public void tick(int ticks)
	{
		for (int i = 0; i < ticks; i++)
			server.func_71217_p();
	}

	/** A plain right click on the block; returns the screen then shown. */
	public GuiScreen click(int x, int y, int z)
	{
		mc.clickBlock(x, y, z);
		return mc.field_71462_r;
	}

	/** The player uses the stack in hand; returns what is left in hand. */
	public ItemStack use(ItemStack stack)
	{
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, stack);
		player.useHeldItem();
		return player.field_71071_by.func_70448_g();
	}

	/** Draws the screen with the mouse at x, y and returns the strings drawn. */
	public List<String> draw(GuiScreen screen, int mouseX, int mouseY)
	{
		mc.field_71466_p.drawn.clear();
		screen.func_73863_a(mouseX, mouseY, 0.0F);
		return new ArrayList<>(mc.field_71466_p.drawn);
	}

	/** The screen's left and top edges, as GuiContainer centres its 176 by 166 panel. */
	public int left(GuiScreen screen)
	{
		return (screen.field_146294_l - 176) / 2;
	}

	public int top(GuiScreen screen)
	{
		return (screen.field_146295_m - 166) / 2;
	}
}
