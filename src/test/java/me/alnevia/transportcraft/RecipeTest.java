/*
 * Checks that recipes tied to an optional mod are added only when that mod is loaded and its
 * switch in transportcraft.cfg allows them. Each test calls Game.start several times with
 * different mods and config folders, and inspects GameRegistry.recipes after each call.
 */
package me.alnevia.transportcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;

import crazypants.enderio.EnderIO;

import java.nio.file.Files;
import java.nio.file.Path;

import me.alnevia.transportcraft.block.TCBlocks;
import me.alnevia.transportcraft.item.TCItems;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

class RecipeTest
{
	private static long recipesFor(Item output)
	{
		return GameRegistry.recipes.stream().filter(recipe -> recipe.output.func_77973_b() == output).count();
	}

	private static GameRegistry.Recipe hubRecipe()
	{
		// Looks only at the first hub recipe registered, and throws NoSuchElementException if
		// there is none.
		return GameRegistry.recipes.stream().filter(recipe -> recipe.output.func_77973_b() == Item.func_150898_a(TCBlocks.hub)).findFirst().get();
	}

	private static boolean hasInput(GameRegistry.Recipe recipe, Item item, int meta)
	{
		// Matches only ItemStack inputs with the same item and the same func_77960_j value.
		// Pattern strings, pattern keys and bare Item or Block entries never match.
		return recipe.inputs.stream().anyMatch(input -> input instanceof ItemStack && ((ItemStack) input).func_77973_b() == item && ((ItemStack) input).func_77960_j() == meta);
	}

	@Test
	void baubleRecipesNeedBaublesLoadedAndEnabled() throws Exception
	{
		Game.start("Baubles");
		assertEquals(25, GameRegistry.recipes.size());
		assertEquals(1, recipesFor(TCItems.explosionBelt));

		Game.start();
		// Without Baubles the count falls from 25 to 16, so nine recipes depend on Baubles being
		// loaded.
		assertEquals(16, GameRegistry.recipes.size());
		assertEquals(0, recipesFor(TCItems.linkingRing));
		assertEquals(3, recipesFor(TCItems.powerBroadcastChip));

		Path config = Files.createTempDirectory("config");
		// Baubles is loaded on the next start, but this config switches it off. The count stays at
		// 16, as if Baubles were absent.
		Files.write(config.resolve("transportcraft.cfg"), "General {\n    B:baubles.enable=false\n}\n".getBytes());
		Game.start(config, "Baubles");
		assertEquals(16, GameRegistry.recipes.size());
	}

	@Test
	void enderIOAlloysReplaceIronAndPearlOnlyWhenLoadedAndEnabled() throws Exception
	{
		Game.start("EnderIO");
		// EnderIO is loaded but the config switch is left at its default, so the hub keeps its
		// plain inputs.
		assertTrue(hasInput(hubRecipe(), Items.field_151042_j, 0));
		assertTrue(hasInput(hubRecipe(), Items.field_151079_bi, 0));

		Path config = Files.createTempDirectory("config");
		Files.write(config.resolve("transportcraft.cfg"), "General {\n    B:enderioRecipe.enable=true\n}\n".getBytes());
		// The switch is on but EnderIO is not loaded, so the plain input remains.
		Game.start(config);
		assertTrue(hasInput(hubRecipe(), Items.field_151042_j, 0));

		// With the mod loaded and the switch on, the hub takes EnderIO's itemAlloy stacks with
		// values 0 and 5.
		Game.start(config, "EnderIO");
		assertTrue(hasInput(hubRecipe(), EnderIO.itemAlloy, 0));
		assertTrue(hasInput(hubRecipe(), EnderIO.itemAlloy, 5));
	}
}
