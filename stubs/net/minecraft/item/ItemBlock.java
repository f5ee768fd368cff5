// Stand-in for Minecraft's ItemBlock: the item of a block, which places it.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemBlock extends Item
{
	public final Block field_150939_a;

	public ItemBlock(Block block)
	{
		field_150939_a = block;
	}

	@Override
	public String func_77658_a()
	{
		return field_150939_a.func_149739_a();
	}

	@Override
	public CreativeTabs func_77640_w()
	{
		return field_150939_a.func_149708_J();
	}

	/** The block registers its own icons. */
	@Override
	public void func_94581_a(IIconRegister register)
	{
	}

	/** Forge's placement: sets the block, then lets it take what it needs from the placer. */
	public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int metadata)
	{
		if (!world.func_147465_d(x, y, z, field_150939_a, metadata, 3))
			return false;
		field_150939_a.func_149689_a(world, x, y, z, player, stack);
		return true;
	}
}
