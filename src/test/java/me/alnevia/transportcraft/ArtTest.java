/*
 * Checks the client-side art in a started game: each non-block item's icon is registered under the
 * transportcraft domain, each block renderer binds its textures and calls a fixed count of display
 * lists in the world and in the inventory, and the chip items list their variants in the creative
 * tab with numbered names and icons. The tests read GL11.listsCalled and the texture manager's
 * bound list.
 */
package me.alnevia.transportcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.alnevia.transportcraft.block.TCBlocks;
import me.alnevia.transportcraft.item.TCItems;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

class ArtTest
{
	/** Every stack the mod's registered items list, variants included. */
	private static List<ItemStack> modStacks()
	{
		List<ItemStack> stacks = new ArrayList<>();
		// Only names in the transportcraft domain are kept; each item adds its own sub-stacks for
		// its tab, so an item with variants adds several.
		GameRegistry.items.forEach((name, item) -> {
			if (name.startsWith("transportcraft:"))
				item.func_150895_a(item, item.func_77640_w(), stacks);
		});
		return stacks;
	}

	@Test
	void clientStartRegistersEveryIconFromItsPng() throws Exception
	{
		Game game = Game.start("Baubles");
		for (ItemStack stack : modStacks())
			if (!(stack.func_77973_b() instanceof ItemBlock))
			{
				IIcon icon = stack.func_77973_b().func_77617_a(stack.func_77960_j());
				assertTrue(icon.func_94215_i().startsWith("transportcraft:"), icon.func_94215_i());
				assertSame(icon, game.mc.itemIcons.icons.get(icon.func_94215_i()), stack.toString());
			}
	}

	@Test
	void renderersDrawTheirModelsWithTheirTexturesInTheWorldAndTheInventory() throws Exception
	{
		Game game = Game.start();
		Map<Block, List<String>> textures = Map.of(TCBlocks.hub, List.of("frame"), TCBlocks.accessBlock, List.of("accessPoint"),
				TCBlocks.recieverBlock, List.of("orb"), TCBlocks.guardianBlock, List.of("frame", "orb"));
		Map<Block, Integer> parts = Map.of(TCBlocks.hub, 14, TCBlocks.accessBlock, 21, TCBlocks.recieverBlock, 8, TCBlocks.guardianBlock, 22);
		int x = 0;
		for (Block block : textures.keySet())
		{
			// Blocks sit two apart along x at y 64, z 4, starting from x 2.
			game.place(x += 2, 64, 4, block);
			List<String> bound = textures.get(block).stream().map(name -> "transportcraft:textures/models/" + name + ".png").toList();

			game.mc.func_110434_K().bound.clear();
			// The count is taken once before both passes, so the inventory check expects twice the
			// world count, for the hub 14 and then 28.
			int lists = GL11.listsCalled;
			TileEntityRendererDispatcher.field_147556_a.func_147549_a(game.mc.field_71441_e.func_147438_o(x, 64, 4), x, 64, 4, 0F);
			assertEquals(parts.get(block), GL11.listsCalled - lists, block.func_149739_a());
			assertEquals(bound, game.mc.func_110434_K().bound, block.func_149739_a());

			game.mc.func_110434_K().bound.clear();
			RenderingRegistry.instance().renderInventoryBlock(new RenderBlocks(), block, 0, block.func_149645_b());
			assertEquals(parts.get(block) * 2, GL11.listsCalled - lists, block.func_149739_a());
			assertEquals(bound, game.mc.func_110434_K().bound, block.func_149739_a());
		}
	}

	@Test
	void chipVariantsListInTheTabWithNamesAndIcons() throws Exception
	{
		Game.start();
		List<ItemStack> stacks = new ArrayList<>();
		TransportCraft.tabTC.func_78018_a(stacks);
		assertSame(TCItems.linkedPearl, TransportCraft.tabTC.func_78016_d());
		for (Item chip : List.of(TCItems.blankChip, TCItems.powerBroadcastChip))
		{
			List<String> names = new ArrayList<>(), icons = new ArrayList<>();
			for (ItemStack stack : stacks)
				if (stack.func_77973_b() == chip)
				{
					names.add(chip.func_77667_c(stack));
					icons.add(chip.func_77617_a(stack.func_77960_j()).func_94215_i());
				}
			// The blank chip is listed with metadata 0 to 4 and the power broadcast chip with 0 to
			// 2, in that order.
			int count = chip == TCItems.blankChip ? 5 : 3;
			assertEquals(count, names.size());
			for (int meta = 0; meta < count; meta++)
			{
				assertEquals(chip.func_77658_a() + "_" + meta, names.get(meta));
				// The icon name drops the first five characters of the unlocalized name, so an
				// unlocalized name item.x gives the icon transportcraft:x_0.
				assertEquals("transportcraft:" + chip.func_77658_a().substring(5) + "_" + meta, icons.get(meta));
			}
		}
	}
}
