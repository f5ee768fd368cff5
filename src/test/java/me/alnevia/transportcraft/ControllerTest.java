/*
 * Drives the controller network through a whole game started by Game, on its server and client
 * sides. network() builds a hub with its controller and charges it, and point() and link() add
 * access points. The tests then press screen buttons at panel offsets and check the player's
 * position, the energy, the chat and the controller's list. Each test runs network() or
 * Game.start() again, so tests share no state, and the helpers that use hub or controller need
 * network() to have run first. A jump within one dimension costs 100 energy and a jump across
 * dimensions costs 250.
 */
package me.alnevia.transportcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import me.alnevia.transportcraft.block.TCBlocks;
import me.alnevia.transportcraft.item.LinkedPearl;
import me.alnevia.transportcraft.item.TCItems;
import me.alnevia.transportcraft.tileentities.TileAccessPoint;
import me.alnevia.transportcraft.tileentities.TileController;
import me.alnevia.transportcraft.tileentities.TileHub;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import org.junit.jupiter.api.Test;

/**
 * The controller network as the game runs it. A hub stands at 5, 65, 0 facing north, its
 * controller under it; the player starts at 0.5, 64, 0.5.
 */
class ControllerTest
{
	private Game game;
	/**
	 * The world of the dimension passed to network(). In dimension 0 it is the same world as
	 * game.world.
	 */
	private WorldServer world;
	private TileHub hub;
	private TileController controller;

	/** The hub and its controller in a dimension the player goes to by key, given 10000 energy on top of its own 200. */
	private void network(int dim) throws Exception
	{
		game = Game.start();
		// The stack size is the dimension. With dim 1, a single key moves the player there, the
		// only other dimension used here, so the link screen later opens in that world.
		if (dim != 0)
			game.use(new ItemStack(TCItems.key, dim));
		world = game.server.func_71218_a(dim);
		game.place(world, 5, 64, 0, TCBlocks.controllerBlock, 0.0F);
		// Placed at yaw 0. A sneak click at a point then lands the player one block to -z of the
		// hub, at 5.5, 65, -0.5.
		game.place(world, 5, 65, 0, TCBlocks.hub, 0.0F);
		hub = (TileHub) world.func_147438_o(5, 65, 0);
		controller = (TileController) world.func_147438_o(5, 64, 0);
		// With a null side and simulate false, this adds 10000 to the 200 the controller starts
		// with, and the save test reads back 10200.
		controller.receiveEnergy(null, 10000, false);
	}

	private ItemStack pearl()
	{
		// Makes a new linked stack on each call, pointing at this test's hub, so several points
		// can each hold one.
		return ((LinkedPearl) TCItems.linkedPearl).link(new ItemStack(TCItems.linkedPearl), hub);
	}

	/** An access point placed facing the yaw, holding a pearl of the hub, with a receiver on top when asked. */
	private TileAccessPoint point(World world, int x, int y, int z, float yaw, boolean receiver)
	{
		game.place(world, x, y, z, TCBlocks.accessBlock, yaw);
		// link() needs the receiver one block above for the point to join the list.
		if (receiver)
			game.place(world, x, y + 1, z, TCBlocks.recieverBlock, 0.0F);
		TileAccessPoint tile = (TileAccessPoint) world.func_147438_o(x, y, z);
		// Slot 0 of the point holds the pearl that ties the point to the hub.
		tile.func_70299_a(0, pearl());
		return tile;
	}

	/** The player opens the access point's screen and presses Link. */
	private void link(int x, int y, int z)
	{
		// 88, 63 on the access point's panel is the Link button.
		press(game.click(x, y, z), 88, 63);
	}

	/** The player opens the controller's screen; a tick brings the list. */
	private GuiScreen openController()
	{
		GuiScreen screen = game.click(5, 64, 0);
		game.tick(1);
		return screen;
	}

	/** A click at x, y of the screen's panel. */
	private void press(GuiScreen screen, int x, int y)
	{
		// Offsets count from the panel's left and top edges, which Game works out for a 176 by 166
		// panel.
		screen.mouseClick(game.left(screen) + x, game.top(screen) + y, 0);
	}

	private List<String> names()
	{
		// Names come back in list order, which is the order the points were linked.
		return controller.accessPoints.stream().map(PointCoords::getName).toList();
	}

	private String lastChat()
	{
		List<ChatComponentText> chat = game.mc.field_71439_g.chat;
		// Returns null when no chat has arrived, so an assertEquals on a message fails instead of
		// throwing.
		return chat.isEmpty() ? null : chat.get(chat.size() - 1).func_150260_c();
	}

	private void assertAt(int dim, double x, double y, double z)
	{
		assertEquals(dim, game.player.field_71093_bK);
		// Comparing lists reports all three coordinates together when one of them is off.
		assertEquals(Arrays.asList(x, y, z), Arrays.asList(game.player.field_70165_t, game.player.field_70163_u, game.player.field_70161_v));
	}

	/** A jump to another dimension; no portal may be built where the player arrives. */
	private void jump(Runnable move)
	{
		// Taken before the move, as the floored block coordinates of the feet: 0.5, 64, 0.5 gives
		// 0, 64, 0.
		int x = MathHelper.func_76128_c(game.player.field_70165_t), y = MathHelper.func_76128_c(game.player.field_70163_u), z = MathHelper.func_76128_c(game.player.field_70161_v);
		move.run();
		// Looked up in the player's world after the move, one block below the starting feet block.
		assertNotSame(Blocks.field_150343_Z, game.player.field_70170_p.func_147439_a(x, y - 1, z));
	}

	/** In dimension 1, so the screen must find the controller in the pearl's dimension. */
	@Test
	void linkButtonRegistersThePointOnlyWithAReceiverOnTop() throws Exception
	{
		network(1);
		// This point has no receiver above it, so the Link press below leaves the list empty.
		point(world, 0, 64, 8, 0.0F, false);
		link(0, 64, 8);
		assertTrue(controller.accessPoints.isEmpty());

		point(world, 0, 64, 3, 0.0F, true);
		link(0, 64, 3);
		// An unnamed point is listed under its coordinates, joined by commas.
		assertEquals(List.of("0, 64, 3"), names());
		// This is the client's copy of the tile in dimension 1, and it learns of the link only
		// after the next tick.
		TileAccessPoint shown = (TileAccessPoint) game.mc.world(1).func_147438_o(0, 64, 3);
		assertFalse(shown.linked);
		game.tick(1);
		assertTrue(shown.linked);
		// The bound list is cleared so that the first texture the redraw binds is the access point
		// screen's own.
		game.mc.func_110434_K().bound.clear();
		game.draw(game.mc.field_71462_r, 0, 0);
		assertEquals("transportcraft:textures/gui/guiaccesspoint.png", game.mc.func_110434_K().bound.get(0));

		((TileAccessPoint) world.func_147438_o(0, 64, 3)).func_70298_a(0, 1);
		// Taking the pearl out of slot 0 of the server tile drops the point from the list at once,
		// with no tick.
		assertTrue(controller.accessPoints.isEmpty());
	}

	@Test
	void controllerScreenListsTeleportsAndRenames() throws Exception
	{
		network(0);
		// Yaw 90 puts the arrival spot one block along +x from the point: 0, 64, 3 gives 1.5, 64,
		// 3.5.
		point(game.world, 0, 64, 3, 90.0F, true);
		link(0, 64, 3);
		GuiScreen screen = openController();
		assertTrue(game.draw(screen, 0, 0).contains("0, 64, 3"));

		int energy = controller.getEnergyStored(null);
		// 30, 45 selects the first entry, and 90, 150 is the teleport button.
		press(screen, 30, 45);
		press(screen, 90, 150);
		assertAt(0, 1.5, 64.0, 3.5);
		// One teleport within a dimension costs 100.
		assertEquals(energy - 100, controller.getEnergyStored(null));

		// The name field is hit in whole-screen coordinates, 60 left of and 60 above the centre,
		// not through press().
		screen.mouseClick(screen.field_146294_l / 2 - 60, screen.field_146295_m / 2 - 60, 0);
		for (char c : "Basex".toCharArray())
			screen.keyPress(c, 0);
		// Key code 14 deletes the trailing x, leaving Base.
		screen.keyPress('\b', 14);
		// 156, 25 saves the name, and the server's list holds it at once.
		press(screen, 156, 25);
		assertEquals(List.of("Base"), names());
		assertTrue(game.draw(screen, 0, 0).contains("Base"));
	}

	@Test
	void lightNeedsThePowerChipAndUpgradesTabShowsTheChipSlots() throws Exception
	{
		network(0);
		point(game.world, 0, 64, 3, 0.0F, true);
		link(0, 64, 3);
		GuiScreen screen = openController();
		// 155, 45 is the power toggle of the selected first entry. With no power chip in the
		// controller, it only sends the chat line.
		press(screen, 155, 45);
		assertEquals("Missing necessary upgrade.", lastChat());
		assertFalse(controller.getAccessCoords(0).getRecievesPower());

		// 180, 30 switches to the upgrades tab, which swaps the player's open container.
		press(screen, 180, 30);
		Container shown = game.mc.field_71439_g.field_71070_bA;
		for (int i = 0; i < 4; i++)
		{
			Slot slot = shown.func_75139_a(i);
			// The chip slots sit 36 apart starting from x 31, so at 31, 67, 103 and 139, all at y
			// 35.
			assertEquals(Arrays.asList(31 + 36 * i, 35), Arrays.asList(slot.field_75223_e, slot.field_75221_f));
			assertTrue(slot.func_75214_a(new ItemStack(TCItems.tdBroadcastChip)));
			// A power chip with damage value 2 is accepted as well, while the blank chip is
			// refused.
			assertTrue(slot.func_75214_a(new ItemStack(TCItems.powerBroadcastChip, 1, 2)));
			assertFalse(slot.func_75214_a(new ItemStack(TCItems.blankChip)));
		}
	}

	/** A hub beside the point takes what it passes on (a guardian would drain it). */
	@Test
	void flaggedPointIsPoweredAndPassesItOn() throws Exception
	{
		network(0);
		// The power chip in controller slot 0 lets the toggle below succeed.
		controller.func_70299_a(0, new ItemStack(TCItems.powerBroadcastChip));
		TileAccessPoint tile = point(game.world, 0, 64, 3, 0.0F, true);
		// The neighbouring hub at 1, 64, 3 measures what the point hands on.
		game.place(1, 64, 3, TCBlocks.hub);
		TileHub neighbour = (TileHub) game.world.func_147438_o(1, 64, 3);
		link(0, 64, 3);
		GuiScreen screen = openController();
		game.tick(2);
		// Before the toggle, two ticks send nothing.
		assertEquals(0, neighbour.getEnergyStored(null));

		press(screen, 155, 45);
		assertTrue(controller.getAccessCoords(0).getRecievesPower());
		game.tick(4);
		// After four ticks the neighbour holds 20 while the point itself keeps 0.
		assertEquals(20, neighbour.getEnergyStored(null));
		assertEquals(0, tile.getEnergyStored(null));
		assertShows(0, 64, 3, true);

		// A fresh screen toggles the same first entry off again.
		press(openController(), 155, 45);
		assertShows(0, 64, 3, false);
		point(game.world, 0, 64, 6, 0.0F, true);
		link(0, 64, 6);
		// A newly linked point starts unpowered.
		assertShows(0, 64, 6, false);
	}

	/** The player opens the access point's screen; after a tick its client tile shows linked, and powered or not. */
	private void assertShows(int x, int y, int z, boolean powered)
	{
		game.click(x, y, z);
		game.tick(1);
		// The tile is read from game.mc's world, the client copy, which reflects what the tick
		// delivered.
		TileAccessPoint shown = (TileAccessPoint) game.mc.field_71441_e.func_147438_o(x, y, z);
		assertEquals(Arrays.asList(true, powered), Arrays.asList(shown.linked, shown.powered));
	}

	@Test
	void sneakClickGoesToTheHubAndHurtsWithoutEnergy() throws Exception
	{
		network(0);
		// A sneak click needs no receiver. The point gets 150 energy of its own.
		TileAccessPoint tile = point(game.world, 0, 64, 3, 0.0F, false);
		tile.receiveEnergy(null, 150, false);
		game.player.func_70095_a(true);
		game.click(0, 64, 3);
		assertAt(0, 5.5, 65.0, -0.5);
		// The jump took 100 from the point, not from the controller, leaving 50.
		assertEquals(50, tile.getEnergyStored(null));
		// With energy to pay for the jump, health stays at its full 20.
		assertEquals(20.0F, game.player.func_110143_aJ());

		// Moves the player back to the start. The player is still sneaking.
		game.player.func_70107_b(0.5, 64, 0.5);
		game.click(0, 64, 3);
		assertAt(0, 5.5, 65.0, -0.5);
		// With 50 left, under the 100 a jump costs, the player still goes but loses 5 health.
		assertEquals(15.0F, game.player.func_110143_aJ());
	}

	@Test
	void pointLeavesTheListWhenItsPearlIsTakenOrItsBlocksBreak() throws Exception
	{
		network(0);
		// Places points at x 0, 2 and 4, each with a receiver, and links all three.
		for (int x = 0; x <= 4; x += 2)
		{
			point(game.world, x, 64, 3, 0.0F, true);
			link(x, 64, 3);
		}
		assertEquals(3, controller.accessPoints.size());

		TileAccessPoint first = (TileAccessPoint) game.world.func_147438_o(0, 64, 3);
		first.func_70298_a(0, 1);
		// Removing the first pearl keeps the other two in their order.
		assertEquals(List.of("2, 64, 3", "4, 64, 3"), names());
		// An unlinked pearl, with no tag, shows on the screen, takes no one anywhere and comes out
		// again with the list untouched.
		first.func_70299_a(0, new ItemStack(TCItems.linkedPearl));
		game.click(0, 64, 3);
		game.tick(1);
		game.player.func_70095_a(true);
		game.click(0, 64, 3);
		game.player.func_70095_a(false);
		assertAt(0, 0.5, 64.0, 0.5);
		first.func_70298_a(0, 1);
		assertEquals(List.of("2, 64, 3", "4, 64, 3"), names());
		// Removing the point block itself at 2, 64, 3 also drops it from the list.
		game.world.func_147468_f(2, 64, 3);
		assertEquals(List.of("4, 64, 3"), names());
		// The first item entity in the world is what the broken point let fall. The checks below
		// confirm it is a linked pearl whose tag still holds the hub's x of 5.
		EntityItem drop = (EntityItem) game.world.field_72996_f.stream().filter(e -> e instanceof EntityItem).findFirst().get();
		assertSame(TCItems.linkedPearl, drop.func_92059_d().func_77973_b());
		assertEquals(5, drop.func_92059_d().field_77990_d.func_74762_e("x"));
		// Removing the receiver above the last point, not the point itself, also unlists it.
		game.world.func_147468_f(4, 65, 3);
		assertTrue(controller.accessPoints.isEmpty());
		// No tile remains where the receiver stood.
		assertNull(game.world.func_147438_o(4, 65, 3));
	}

	@Test
	void teleportToAnotherDimensionNeedsTheTdChip() throws Exception
	{
		network(0);
		// Slot 0 holds the td chip and slot 1 the power chip. Later only slot 0 is emptied.
		controller.func_70299_a(0, new ItemStack(TCItems.tdBroadcastChip));
		controller.func_70299_a(1, new ItemStack(TCItems.powerBroadcastChip));
		// Takes the key to dimension 1 to place the point there, then takes the key back.
		jump(() -> game.use(new ItemStack(TCItems.key)));
		// Yaw 180 puts the arrival one block along +z: 0, 64, 3 gives 0.5, 64, 4.5 in dimension 1.
		point(game.server.func_71218_a(1), 0, 64, 3, 180.0F, true);
		link(0, 64, 3);
		jump(() -> game.use(new ItemStack(TCItems.key)));
		// The entry records dimension 1 for the point.
		assertEquals(1, controller.getAccessCoords(0).getDim());

		controller.func_70298_a(0, 1);
		GuiScreen screen = openController();
		int energy = controller.getEnergyStored(null);
		press(screen, 30, 45);
		press(screen, 90, 150);
		assertAt(0, 0.5, 64.0, 0.5);
		// Without the td chip the jump fails and costs nothing.
		assertEquals(energy, controller.getEnergyStored(null));
		press(screen, 155, 45);
		// With only the power chip left, toggling power for a point in another dimension still
		// reports the missing upgrade.
		assertEquals("Missing necessary upgrade.", lastChat());

		controller.func_70299_a(0, new ItemStack(TCItems.tdBroadcastChip));
		int before = controller.getEnergyStored(null);
		// The same screen is pressed again after the chip goes back, without reopening it.
		jump(() -> press(screen, 90, 150));
		assertAt(1, 0.5, 64.0, 4.5);
		// A jump across dimensions costs 250.
		assertEquals(before - 250, controller.getEnergyStored(null));
	}

	@Test
	void pointReachesTheHubFromAnotherDimensionOnlyWithTheTdChip() throws Exception
	{
		network(0);
		jump(() -> game.use(new ItemStack(TCItems.key)));
		TileAccessPoint tile = point(game.server.func_71218_a(1), 0, 64, 3, 0.0F, false);
		// The cross-dimension jump costs 250, so 300 leaves 50.
		tile.receiveEnergy(null, 300, false);
		// Empties the player's held slot, where game.use last put the key.
		game.player.field_71071_by.func_70299_a(game.player.field_71071_by.field_70461_c, null);
		game.player.func_70095_a(true);
		game.click(0, 64, 3);
		// Without the td chip, the sneak click leaves the player in dimension 1.
		assertAt(1, 0.5, 64.0, 0.5);

		controller.func_70299_a(0, new ItemStack(TCItems.tdBroadcastChip));
		jump(() -> game.click(0, 64, 3));
		// With the chip, the player lands beside the hub in dimension 0.
		assertAt(0, 5.5, 65.0, -0.5);
		assertEquals(50, tile.getEnergyStored(null));
	}

	@Test
	void keySwitchesDimensionAndRemovesWhatItHits() throws Exception
	{
		game = Game.start();
		game.use(new ItemStack(TCItems.key));
		// Each use of a key switches between dimensions 0 and 1.
		assertEquals(1, game.player.field_71093_bK);
		game.use(new ItemStack(TCItems.key));
		assertEquals(0, game.player.field_71093_bK);

		// An anonymous subclass gives a plain living entity to hit.
		EntityLivingBase mob = new EntityLivingBase(game.world)
		{
		};
		game.world.func_72838_d(mob);
		// The key stack hits the mob with the player as the attacker. The tick then clears the mob
		// from the world's entity list.
		new ItemStack(TCItems.key).func_77961_a(mob, game.player);
		game.tick(1);
		assertFalse(game.world.field_72996_f.contains(mob));
	}

	@Test
	void controllerKeepsChipsEnergyAndPointsThroughSaveAndLoad() throws Exception
	{
		network(0);
		controller.func_70299_a(0, new ItemStack(TCItems.tdBroadcastChip));
		// Damage value 1 in slot 2, with slot 1 left empty, checks that both the gap and the
		// damage survive the round trip.
		controller.func_70299_a(2, new ItemStack(TCItems.powerBroadcastChip, 1, 1));
		controller.accessPoints.add(new PointCoords(0, 64, 3, 0, "Base", true));
		// The four-argument point takes the default name and no power.
		controller.accessPoints.add(new PointCoords(2, 70, 2, 1));
		NBTTagCompound nbt = new NBTTagCompound();
		controller.func_145841_b(nbt);
		TileController loaded = new TileController();
		// A bare TileController with no world reads the tag.
		loaded.func_145839_a(nbt);

		assertSame(TCItems.tdBroadcastChip, loaded.func_70301_a(0).func_77973_b());
		assertNull(loaded.func_70301_a(1));
		assertEquals(1, loaded.func_70301_a(2).func_77960_j());
		assertEquals(10200, loaded.getEnergyStored(null));
		// energyLevel is checked as well as getEnergyStored, and both must come back as 10200.
		assertEquals(10200, loaded.energyLevel);
		assertEquals(Arrays.asList("Base", "2, 70, 2"), loaded.accessPoints.stream().map(PointCoords::getName).toList());
		assertTrue(loaded.getAccessCoords(0).getRecievesPower());
		assertFalse(loaded.getAccessCoords(1).getRecievesPower());
		assertTrue(loaded.getAccessCoords(1).isEqual(new PointCoords(2, 70, 2, 1)));
	}

	@Test
	void accessPointShiftClickPutsOnlyLinkedPearlsInItsSlot() throws Exception
	{
		network(0);
		// No pearl is placed here, so the point's slot starts empty.
		game.place(0, 64, 3, TCBlocks.accessBlock);
		TileAccessPoint tile = (TileAccessPoint) game.world.func_147438_o(0, 64, 3);
		game.click(0, 64, 3);
		Container container = game.player.field_71070_bA;
		InventoryPlayer inventory = game.player.field_71071_by;
		// After the point's single slot 0, container index n from 1 to 27 is player main slot n +
		// 8, and index 28 is the first hotbar slot.
		inventory.func_70299_a(9, pearl());
		inventory.func_70299_a(10, new ItemStack(Items.field_151079_bi));
		inventory.func_70299_a(0, new ItemStack(Items.field_151137_ax, 5));

		// A non-pearl in the main inventory goes to the first free hotbar slot, slot 1, since slot
		// 0 holds the stack of 5.
		container.func_82846_b(game.player, 2);
		assertNull(inventory.func_70301_a(10));
		assertSame(Items.field_151079_bi, inventory.func_70301_a(1).func_77973_b());
		// The linked pearl at inventory slot 9 goes into the point's slot.
		container.func_82846_b(game.player, 1);
		assertNull(inventory.func_70301_a(9));
		assertSame(TCItems.linkedPearl, tile.func_70301_a(0).func_77973_b());
		inventory.func_70299_a(11, pearl());
		// With the point's slot full, a second pearl cannot move: the call returns null and the
		// pearl stays put.
		assertNull(container.func_82846_b(game.player, 3));
		assertSame(TCItems.linkedPearl, inventory.func_70301_a(11).func_77973_b());
		// The stack in hotbar slot 0 moves up to main slot 9, which was freed when the pearl left.
		container.func_82846_b(game.player, 28);
		assertSame(Items.field_151137_ax, inventory.func_70301_a(9).func_77973_b());
		// Index 0 sends the point's pearl back to the player, into slot 10, the first free main
		// slot.
		container.func_82846_b(game.player, 0);
		assertNull(tile.func_70301_a(0));
		assertSame(TCItems.linkedPearl, inventory.func_70301_a(10).func_77973_b());
	}
}
