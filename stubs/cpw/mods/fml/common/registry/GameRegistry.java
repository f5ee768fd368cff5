// Stand-in for FML's GameRegistry: the game's registries of blocks (each with its item), items,
// tile-entity ids and recipes, kept as plain maps and lists.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry
{
	public static final Map<String, Block> blocks = new LinkedHashMap<>();
	public static final Map<String, Item> items = new LinkedHashMap<>();
	public static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<>();
	public static final List<Recipe> recipes = new ArrayList<>();
	/** The mod whose registrations are running; names are kept as modid:name. */
	public static String activeMod = "minecraft";

	public static void registerBlock(Block block, String name)
	{
		blocks.put(activeMod + ":" + name, block);
		items.put(activeMod + ":" + name, new ItemBlock(block));
	}

	public static void registerItem(Item item, String name)
	{
		items.put(activeMod + ":" + name, item);
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id)
	{
		tileEntities.put(id, tileEntityClass);
	}

	public static void addShapedRecipe(ItemStack output, Object... params)
	{
		recipes.add(new Recipe(output, true, params));
	}

	public static void addShapelessRecipe(ItemStack output, Object... params)
	{
		recipes.add(new Recipe(output, false, params));
	}

	/** Host's part: the registered name of an item, or null. */
	public static String nameOf(Item item)
	{
		for (Map.Entry<String, Item> entry : items.entrySet())
			if (entry.getValue() == item)
				return entry.getKey();
		return null;
	}

	/** Host's part: drops every mod's registrations, keeping the game's own, before a new start. */
	public static void reset()
	{
		blocks.keySet().removeIf(name -> !name.startsWith("minecraft:"));
		items.keySet().removeIf(name -> !name.startsWith("minecraft:"));
		tileEntities.clear();
		recipes.clear();
	}

	/** A recipe as registered: its output, and the pattern and ingredients or the inputs as given. */
	public static class Recipe
	{
		public final ItemStack output;
		public final boolean shaped;
		public final List<Object> inputs;

		Recipe(ItemStack output, boolean shaped, Object[] inputs)
		{
			this.output = output;
			this.shaped = shaped;
			this.inputs = Arrays.asList(inputs);
		}
	}
}
