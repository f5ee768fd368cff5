/*
 * Drives the linked baubles and the guardian through a started game. Each bauble test links an
 * item in a hub with one redstone, wears it in bauble slot 1, then sets its trigger just short of
 * the threshold and at it: health 6 and 5, a fall of 22.9 and 23, a mob hit and an explosion. The
 * guardian test posts ender teleport events and expects those into a powered guardian's chunk to
 * be cancelled.
 */
package me.alnevia.transportcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;

import me.alnevia.transportcraft.block.TCBlocks;
import me.alnevia.transportcraft.item.LinkingBauble;
import me.alnevia.transportcraft.item.TCItems;
import me.alnevia.transportcraft.tileentities.TileGuardian;
import me.alnevia.transportcraft.tileentities.TileHub;

import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

import org.junit.jupiter.api.Test;

class BaublesTest
{
	private Game game;
	private IInventory baubles;

	/** Starts with Baubles, a hub at 3, 64, 3 facing north, and the bauble linked there and worn. */
	private ItemStack wear(Item item) throws Exception
	{
		game = Game.start("Baubles");
		game.place(3, 64, 3, TCBlocks.hub);
		TileHub hub = (TileHub) game.world.func_147438_o(3, 64, 3);
		hub.func_70299_a(0, new ItemStack(item));
		hub.func_70299_a(1, new ItemStack(Items.field_151137_ax));
		// One tick lets the hub's update link the item and spend the redstone.
		game.tick(1);
		ItemStack stack = hub.func_70304_b(0);
		baubles = BaublesApi.getBaubles(game.player);
		baubles.func_70299_a(1, stack);
		return stack;
	}

	private void assertJumpedAndSpent(ItemStack stack)
	{
		// The landing point is the hub's x centre, one block lower, and a block north of its
		// centre in z, on the face the hub was placed with.
		assertEquals(3.5, game.player.field_70165_t);
		assertEquals(63.0, game.player.field_70163_u);
		assertEquals(2.5, game.player.field_70161_v);
		assertNull(baubles.func_70301_a(1));
		// A spent bauble loses its glint, which the ring test shows is present while linked.
		assertFalse(stack.func_77973_b().func_77636_d(stack));
	}

	@Test
	void linkingRingMovesTheWearerToTheHubWhenHealthFallsBelowSix() throws Exception
	{
		ItemStack ring = wear(TCItems.linkingRing);
		assertTrue(TCItems.linkingRing.func_77636_d(ring));
		// An amulet linked to a hub in another dimension with a guardian, not a controller, below.
		World nether = game.server.func_71218_a(-1);
		game.place(nether, 3, 63, 3, TCBlocks.guardianBlock, 0.0F);
		game.place(nether, 3, 64, 3, TCBlocks.hub, 0.0F);
		baubles.func_70299_a(0, ((LinkingBauble) TCItems.linkingAmulet).link(new ItemStack(TCItems.linkingAmulet), nether.func_147438_o(3, 64, 3)));
		game.player.func_70606_j(6.0F);
		game.tick(1);
		// Health 6 is not below six, so x stays at 0.5 and the ring stays worn.
		assertEquals(0.5, game.player.field_70165_t);
		assertSame(ring, baubles.func_70301_a(1));

		game.player.func_70606_j(5.0F);
		game.tick(1);
		// At 5 the player lands by the overworld hub the ring links to, not the Nether hub the
		// amulet links to.
		assertJumpedAndSpent(ring);
	}

	@Test
	void fallRingMovesTheWearerAfterAFallOf23() throws Exception
	{
		ItemStack ring = wear(TCItems.fallRing);
		// Unlinked fall baubles have no tag and do nothing on a long fall.
		baubles.func_70299_a(1, null);
		baubles.func_70299_a(0, new ItemStack(TCItems.fallAmulet));
		baubles.func_70299_a(2, new ItemStack(TCItems.fallRing));
		baubles.func_70299_a(3, new ItemStack(TCItems.fallBelt));
		game.player.field_70143_R = 23.0F;
		game.tick(1);
		assertEquals(64.0, game.player.field_70163_u);

		baubles.func_70299_a(1, ring);
		// 22.9 is under the threshold, so y stays at 64 and the ring stays worn.
		game.player.field_70143_R = 22.9F;
		game.tick(1);
		assertEquals(64.0, game.player.field_70163_u);
		assertSame(ring, baubles.func_70301_a(1));

		game.player.field_70143_R = 23.0F;
		game.tick(1);
		assertJumpedAndSpent(ring);
		// The jump resets the fall distance to 0.
		assertEquals(0.0F, game.player.field_70143_R);
	}

	@Test
	void explosionAmuletCancelsAnExplosionAndMovesTheWearer() throws Exception
	{
		assertEquals(BaubleType.BELT, ((IBauble) TCItems.explosionBelt).getBaubleType(null));
		ItemStack amulet = wear(TCItems.explosionAmulet);
		baubles.func_70299_a(0, new ItemStack(TCItems.explosionRing));
		assertEquals(BaubleType.AMULET, ((LinkingBauble) amulet.func_77973_b()).getBaubleType(amulet));

		// A mob hit is not an explosion: it is taken, 4 of 20 health, and the amulet stays worn.
		assertTrue(game.player.func_70097_a(new DamageSource("mob"), 4.0F));
		assertEquals(16.0F, game.player.func_110143_aJ());
		assertSame(amulet, baubles.func_70301_a(1));

		// The attack returns false, showing the explosion was cancelled.
		assertFalse(game.player.func_70097_a(new DamageSource("explosion").func_94540_d(), 10.0F));
		// Only the jump's own 2 damage is taken, not the explosion's 10.
		assertEquals(14.0F, game.player.func_110143_aJ());
		assertJumpedAndSpent(amulet);
	}

	/** West of the origin, so a target whose position truncates instead of flooring lands in the wrong chunk. */
	@Test
	void poweredGuardianCancelsEnderTeleportsIntoItsChunkAndDrainsTen() throws Exception
	{
		game = Game.start();
		// At x -1 the guardian is in the chunk spanning x -16 to -1; 15 energy powers it, shown by
		// metadata 1 and light 15.
		game.place(-1, 64, 5, TCBlocks.guardianBlock);
		TileGuardian guardian = (TileGuardian) game.world.func_147438_o(-1, 64, 5);
		guardian.receiveEnergy(null, 15, false);
		game.tick(1);
		assertEquals(1, game.world.func_72805_g(-1, 64, 5));
		assertEquals(15, TCBlocks.guardianBlock.getLightValue(game.world, -1, 64, 5));
		// -0.5 floors to -1, inside the guarded chunk, so the event is cancelled; 0.5 lies in the
		// next chunk east and passes.
		assertTrue(teleport(-0.5, 5.5));
		assertFalse(teleport(0.5, 5.5));

		game.tick(1);
		// The next tick shows the guardian off, metadata and light 0, and the same teleport is no
		// longer cancelled.
		assertEquals(0, game.world.func_72805_g(-1, 64, 5));
		assertEquals(0, TCBlocks.guardianBlock.getLightValue(game.world, -1, 64, 5));
		assertFalse(teleport(-0.5, 5.5));
	}

	@Test
	void explosionHitsAPlayerInFullWithoutBaubles() throws Exception
	{
		game = Game.start();
		// With no baubles worn the explosion is taken in full, 10 of 20 health.
		assertTrue(game.player.func_70097_a(new DamageSource("explosion").func_94540_d(), 10.0F));
		assertEquals(10.0F, game.player.func_110143_aJ());
	}

	private boolean teleport(double x, double z)
	{
		// post returns true when a listener cancelled the event.
		return MinecraftForge.EVENT_BUS.post(new EnderTeleportEvent(game.player, x, 64, z, 5F));
	}
}
