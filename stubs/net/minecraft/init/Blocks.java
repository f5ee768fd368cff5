// Stand-in for Minecraft's Blocks: the game's blocks the mod and its tests name, registered under
// the game's names.
package net.minecraft.init;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

public class Blocks
{
	public static final Block field_150350_a = add("air", new Block(Material.field_151579_a)
	{
		@Override
		public boolean func_149662_c()
		{
			return false;
		}
	});
	public static final Block field_150348_b = add("stone", new Block(Material.field_151576_e));
	/**
	 * TNT, iron bars and the glass pane are plain blocks in this stub, unlike the game, which
	 * gives them its own igniting and thin-pane block classes.
	 */
	public static final Block field_150335_W = add("tnt", new Block(Material.field_151576_e));
	public static final Block field_150343_Z = add("obsidian", new Block(Material.field_151576_e));
	public static final Block field_150411_aY = add("iron_bars", new Block(Material.field_151573_f));
	public static final Block field_150410_aZ = add("glass_pane", new Block(Material.field_151576_e));

	private static Block add(String name, Block block)
	{
		block.func_149663_c(name).func_149658_d(name);
		GameRegistry.blocks.put("minecraft:" + name, block);
		if (!name.equals("air"))
			GameRegistry.items.put("minecraft:" + name, new ItemBlock(block));
		return block;
	}
}
