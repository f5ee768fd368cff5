/*
 * Checks the hub by placing it over a controller in a fresh game and working its two slots. An
 * item in slot 0 plus dust in slot 1 become a linked pearl after a tick, and the tests then check
 * that pearl's tag, tooltip and use. Using a pearl moves the player beside the hub at a cost of 5
 * health, and a hub in another dimension is reached only once its controller holds the td chip.
 * Further tests cover the screen's energy tooltip, shift clicks into the two slots and a save and
 * load round trip.
 */
package me.alnevia.transportcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import me.alnevia.transportcraft.block.TCBlocks;
import me.alnevia.transportcraft.guis.HubGui;
import me.alnevia.transportcraft.item.TCItems;
import me.alnevia.transportcraft.tileentities.TileController;
import me.alnevia.transportcraft.tileentities.TileHub;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

class HubTest
{
	/** A controller with a hub on top, both placed at yaw 0; returns the hub. */
	private static TileHub hub(Game game, World world, int x, int y, int z)
	{
		// The controller goes one block below the hub.
		game.place(world, x, y - 1, z, TCBlocks.controllerBlock, 0.0F);
		game.place(world, x, y, z, TCBlocks.hub, 0.0F);
		return (TileHub) world.func_147438_o(x, y, z);
	}

	/** Puts the item and the dust in the hub's slots, ticks once and returns slot 0. */
	private static ItemStack link(Game game, TileHub hub, Item item, Item dust, int dusts)
	{
		hub.func_70299_a(0, new ItemStack(item));
		hub.func_70299_a(1, new ItemStack(dust, dusts));
		// One tick lets the hub turn the item in slot 0 into a linked pearl, taking dust from slot
		// 1.
		game.tick(1);
		return hub.func_70301_a(0);
	}

	private static String tooltip(ItemStack stack, Game game)
	{
		List<String> lines = new ArrayList<>();
		// Collects the lines the item adds for the stack. The first line states the link.
		stack.func_77973_b().func_77624_a(stack, game.mc.field_71439_g, lines, false);
		return lines.get(0);
	}

	@Test
	void clickOpensHubScreenShowingEnergyFromTheBar() throws Exception
	{
		Game game = Game.start();
		TileHub hub = hub(game, game.world, 2, 64, 2);

		GuiScreen screen = game.click(2, 64, 2);
		assertInstanceOf(HubGui.class, screen);
		// A tick brings the hub's energy to 100 before the screen is drawn.
		game.tick(1);

		int left = game.left(screen), top = game.top(screen);
		assertEquals(100, hub.getEnergyStored(null));
		// Hovering 16 in from the panel's left edge and 40 down is over the energy bar and shows
		// 100 RF, while 30 in is off the bar.
		assertTrue(game.draw(screen, left + 16, top + 40).contains("100 RF"));
		assertFalse(game.draw(screen, left + 30, top + 40).contains("100 RF"));
	}

	@Test
	void hubLinksPearlsWithRedstoneOrGlowstone() throws Exception
	{
		Game game = Game.start();
		TileHub hub = hub(game, game.world, 2, 64, 2);

		// With two dust, only one is spent on the pearl.
		ItemStack pearl = link(game, hub, Items.field_151079_bi, Items.field_151137_ax, 2);
		assertSame(TCItems.linkedPearl, pearl.func_77973_b());
		assertEquals(1, pearl.field_77994_a);
		NBTTagCompound tag = pearl.func_77978_p();
		// The tag holds the hub's block coordinates and dimension 0.
		assertEquals(List.of(2, 64, 2, 0), List.of(tag.func_74762_e("x"), tag.func_74762_e("y"), tag.func_74762_e("z"), tag.func_74762_e("dimID")));
		assertEquals(1, hub.func_70301_a(1).field_77994_a);
		game.tick(1);
		assertEquals(1, hub.func_70301_a(1).field_77994_a, "a pearl linked here is left alone");

		// field_151114_aO links a resonant pearl. Its single dust is used up, leaving slot 1
		// empty.
		ItemStack resonant = link(game, hub, TCItems.resonantPearl, Items.field_151114_aO, 1);
		assertSame(TCItems.resonantLinkedPearl, resonant.func_77973_b());
		assertEquals(64, resonant.func_77978_p().func_74762_e("y"));
		assertNull(hub.func_70301_a(1));
	}

	@Test
	void linkedPearlMovesPlayerBesideHubHurtsAndIsUsedUp() throws Exception
	{
		Game game = Game.start();
		TileHub hub = hub(game, game.world, 5, 64, 5);
		ItemStack pearl = link(game, hub, Items.field_151079_bi, Items.field_151137_ax, 1);
		// The tooltip says this Dimension because the player is also in dimension 0.
		assertEquals("Linked to 5, 64, 5 in this Dimension", tooltip(pearl, game));
		ItemStack unlinked = new ItemStack(TCItems.linkedPearl);
		// An unlinked pearl is handed back unused and moves nobody.
		assertSame(unlinked, game.use(unlinked));
		EntityPlayerMP player = game.player;
		assertEquals(List.of(0.5, 64.0, 0.5, 20.0F), List.of(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.func_110143_aJ()));

		assertNull(game.use(pearl));
		// The player lands at the block centre one block to -z of the hub: 5, 64, 5 gives 5.5, 64,
		// 4.5.
		assertEquals(List.of(5.5, 64.0, 4.5), List.of(player.field_70165_t, player.field_70163_u, player.field_70161_v));
		// The jump costs 5 of the 20 health, and the pearl is used up.
		assertEquals(15.0F, player.func_110143_aJ());
	}

	@Test
	void pearlToAnotherDimensionNeedsTheControllersTdChip() throws Exception
	{
		Game game = Game.start();
		// The server world for dimension -1.
		World nether = game.server.func_71218_a(-1);
		TileHub hub = hub(game, nether, 3, 64, 3);
		ItemStack pearl = link(game, hub, Items.field_151079_bi, Items.field_151137_ax, 1);
		assertEquals("Linked to 3, 64, 3 in another Dimension", tooltip(pearl, game));
		// A hub over a guardian instead of a controller links nowhere from here.
		game.place(nether, 6, 63, 6, TCBlocks.guardianBlock, 0.0F);
		game.place(nether, 6, 64, 6, TCBlocks.hub, 0.0F);
		// This pearl is linked to the hub that stands over the guardian.
		ItemStack stray = link(game, (TileHub) nether.func_147438_o(6, 64, 6), Items.field_151079_bi, Items.field_151137_ax, 1);

		EntityPlayerMP player = game.player;
		// Both uses fail and return the same stack, and the player stays in dimension 0 at x 0.5
		// with full health.
		assertSame(stray, game.use(stray));
		assertSame(pearl, game.use(pearl));
		assertEquals(List.of(0, 0.5, 20.0F), List.of(player.field_71093_bK, player.field_70165_t, player.func_110143_aJ()));

		((TileController) nether.func_147438_o(3, 63, 3)).func_70299_a(2, new ItemStack(TCItems.tdBroadcastChip));
		// Once the td chip is in slot 2 of the controller under the first hub, the same pearl
		// works and is used up.
		assertNull(game.use(pearl));
		// The player lands at 3.5, 64, 2.5 in dimension -1, again one block to -z of the hub at 3,
		// 64, 3.
		assertEquals(List.of(-1, 3.5, 64.0, 2.5, 15.0F), List.of(player.field_71093_bK, player.field_70165_t, player.field_70163_u, player.field_70161_v, player.func_110143_aJ()));
	}

	@Test
	void resonantPearlSneakLinksToWhereThePlayerStandsThenGoesThere() throws Exception
	{
		Game game = Game.start();
		EntityPlayerMP player = game.player;
		// Moves the player to dimension 1 first, so the sneak link must record dimension 1.
		game.server.func_71203_ab().transferPlayerToDimension(player, 1, new DummyTeleporter(game.server.func_71218_a(1)));
		player.func_70107_b(-3.5, 70.0, -7.25);
		ItemStack unlinked = new ItemStack(TCItems.resonantLinkedPearl);
		// Without sneaking, an unlinked resonant pearl does nothing.
		assertSame(unlinked, game.use(unlinked));
		assertEquals(List.of(-3.5, 70.0, -7.25), List.of(player.field_70165_t, player.field_70163_u, player.field_70161_v));
		player.func_70095_a(true);
		ItemStack pearl = game.use(new ItemStack(TCItems.resonantLinkedPearl));
		NBTTagCompound tag = pearl.func_77978_p();
		// The coordinates are floored: -3.5, 70, -7.25 gives -4, 70, -8.
		assertEquals(List.of(-4, 70, -8, 1), List.of(tag.func_74762_e("x"), tag.func_74762_e("y"), tag.func_74762_e("z"), tag.func_74762_e("dimID")));

		player.func_70095_a(false);
		player.func_70107_b(10.5, 80.0, 10.5);
		// From elsewhere, the pearl takes the player back to the centre of the linked block: -4 +
		// 0.5 and -8 + 0.5 give -3.5 and -7.5.
		assertNull(game.use(pearl));
		assertEquals(List.of(1, -3.5, 70.0, -7.5), List.of(player.field_71093_bK, player.field_70165_t, player.field_70163_u, player.field_70161_v));
	}

	@Test
	void shiftClickMovesOnePearlAtATimeAndDustToItsSlot() throws Exception
	{
		Game game = Game.start();
		TileHub hub = hub(game, game.world, 2, 64, 2);
		game.click(2, 64, 2);
		Container container = game.player.field_71070_bA;
		// After the hub's two slots, container index 2 is player slot 9 and index 29 is hotbar
		// slot 0.
		game.player.field_71071_by.func_70299_a(9, new ItemStack(Items.field_151079_bi, 3));
		game.player.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151137_ax, 10));

		// Only one of the three items moves into slot 0.
		container.func_82846_b(game.player, 2);
		assertEquals(1, hub.func_70301_a(0).field_77994_a);
		assertEquals(2, game.player.field_71071_by.func_70301_a(9).field_77994_a);
		// With slot 0 taken, the second shift click moves nothing and returns null.
		assertNull(container.func_82846_b(game.player, 2));
		assertEquals(1, hub.func_70301_a(0).field_77994_a);
		assertEquals(2, game.player.field_71071_by.func_70301_a(9).field_77994_a);

		// All ten dust move into slot 1.
		container.func_82846_b(game.player, 29);
		assertEquals(10, hub.func_70301_a(1).field_77994_a);
		assertNull(game.player.field_71071_by.func_70301_a(0));
	}

	@Test
	void hubKeepsSlotsAndEnergyThroughSaveAndLoad() throws Exception
	{
		Game game = Game.start();
		TileHub hub = hub(game, game.world, 2, 64, 2);
		// The tick charges the hub to 100, which the load must bring back.
		game.tick(1);
		hub.func_70299_a(0, new ItemStack(Items.field_151079_bi));
		hub.func_70299_a(1, new ItemStack(Items.field_151114_aO, 5));

		NBTTagCompound nbt = new NBTTagCompound();
		hub.func_145841_b(nbt);
		TileHub loaded = new TileHub();
		loaded.func_145839_a(nbt);
		assertSame(Items.field_151079_bi, loaded.func_70301_a(0).func_77973_b());
		assertEquals(5, loaded.func_70301_a(1).field_77994_a);
		assertSame(Items.field_151114_aO, loaded.func_70301_a(1).func_77973_b());
		// Both getEnergyStored and the energyLevel field come back as 100.
		assertEquals(List.of(100, 100), List.of(loaded.getEnergyStored(null), loaded.energyLevel));
	}
}
