/*
 * Checks the linkable block's screen and container in a game with a hub at 0, 64, 2 and the block
 * at 2, 64, 0. The block's two slots take a pearl linked to that hub and a facade block. open()
 * must run first in each test, because it sets the game, tile and container that the rest use.
 */
package me.alnevia.transportcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import me.alnevia.transportcraft.block.TCBlocks;
import me.alnevia.transportcraft.guis.LinkableBlockGui;
import me.alnevia.transportcraft.inventories.LinkableBlockInventory;
import me.alnevia.transportcraft.item.LinkedPearl;
import me.alnevia.transportcraft.item.TCItems;
import me.alnevia.transportcraft.tileentities.TileLinkableBlock;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

class LinkableTest
{
	private Game game;
	private TileLinkableBlock tile;
	private Container container;

	private void open() throws Exception
	{
		game = Game.start();
		// The hub gives linkedPearl() a target to link to.
		game.place(0, 64, 2, TCBlocks.hub);
		game.place(2, 64, 0, TCBlocks.linkableBlock);
		tile = (TileLinkableBlock) game.world.func_147438_o(2, 64, 0);
		// The right click must open this screen, which also sets the player's open container that
		// is read next.
		assertInstanceOf(LinkableBlockGui.class, game.click(2, 64, 0));
		container = game.player.field_71070_bA;
	}

	private ItemStack linkedPearl()
	{
		return ((LinkedPearl) TCItems.linkedPearl).link(new ItemStack(TCItems.linkedPearl), game.world.func_147438_o(0, 64, 2));
	}

	@Test
	void screenShowsALinkingSlotForLinkedPearlsAndAFacadeSlotForOpaqueBlocks() throws Exception
	{
		open();
		assertInstanceOf(LinkableBlockInventory.class, container);
		assertTrue(game.draw(game.mc.field_71462_r, 0, 0).containsAll(List.of("Linking Item", "Facade Block")));

		// Slot 0 takes the linked pearl but refuses a plain field_151079_bi.
		assertTrue(container.func_75139_a(0).func_75214_a(linkedPearl()));
		assertFalse(container.func_75139_a(0).func_75214_a(new ItemStack(Items.field_151079_bi)));
		// Slot 1 takes Blocks.field_150348_b but refuses an item and the mod's guardian block.
		assertTrue(container.func_75139_a(1).func_75214_a(new ItemStack(Blocks.field_150348_b)));
		assertFalse(container.func_75139_a(1).func_75214_a(new ItemStack(Items.field_151137_ax)));
		assertFalse(container.func_75139_a(1).func_75214_a(new ItemStack(TCBlocks.guardianBlock)));
	}

	@Test
	void shiftClickSendsALinkedPearlToTheLinkingSlotAndBack() throws Exception
	{
		open();
		ItemStack pearl = linkedPearl();
		game.player.field_71071_by.func_70299_a(9, pearl);

		// After the block's two slots, index 2 is player slot 9. The pearl goes to slot 0, leaving
		// slot 1 empty.
		container.func_82846_b(game.player, 2);
		assertSame(TCItems.linkedPearl, tile.func_70301_a(0).func_77973_b());
		assertNull(tile.func_70301_a(1));
		assertNull(game.player.field_71071_by.func_70301_a(9));

		container.func_82846_b(game.player, 0);
		assertNull(tile.func_70301_a(0));
		// The returning pearl keeps its tag, so its z matches the original.
		assertEquals(pearl.field_77990_d.func_74762_e("z"), game.player.field_71071_by.func_70301_a(9).field_77990_d.func_74762_e("z"));
	}
}
