// Stand-in for Minecraft's Block: the members the mod calls or overrides, with plain defaults.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block
{
	public final Material field_149764_J;
	protected String field_149768_d;
	protected float field_149782_v;
	protected IIcon field_149761_L;
	private String field_149770_b;
	private CreativeTabs field_149772_a;

	public Block(Material material)
	{
		field_149764_J = material;
	}

	/** setBlockTextureName */
	public Block func_149658_d(String textureName)
	{
		field_149768_d = textureName;
		return this;
	}

	/** setBlockName */
	public Block func_149663_c(String name)
	{
		field_149770_b = name;
		return this;
	}

	/** getUnlocalizedName */
	public String func_149739_a()
	{
		return "tile." + field_149770_b;
	}

	/** setCreativeTab */
	public Block func_149647_a(CreativeTabs tab)
	{
		field_149772_a = tab;
		return this;
	}

	/** getCreativeTabToDisplayOn */
	public CreativeTabs func_149708_J()
	{
		return field_149772_a;
	}

	/** setHardness */
	public Block func_149711_c(float hardness)
	{
		field_149782_v = hardness;
		return this;
	}

	/** getRenderType: 0 is a plain cube. */
	public int func_149645_b()
	{
		return 0;
	}

	/** isOpaqueCube */
	public boolean func_149662_c()
	{
		return true;
	}

	/** renderAsNormalBlock */
	public boolean func_149686_d()
	{
		return true;
	}

	/** getLightOpacity */
	public int func_149717_k()
	{
		return func_149662_c() ? 255 : 0;
	}

	public int getLightValue(IBlockAccess world, int x, int y, int z)
	{
		return 0;
	}

	/** getItemDropped */
	public Item func_149650_a(int meta, Random random, int fortune)
	{
		return Item.func_150898_a(this);
	}

	/** breakBlock: called when the block is replaced or broken. */
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
	}

	/** onBlockPlacedBy */
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
	}

	/** onBlockActivated: a right click on the block. */
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	/** registerBlockIcons */
	public void func_149651_a(IIconRegister register)
	{
		if (field_149768_d != null)
			field_149761_L = register.func_94245_a(field_149768_d);
	}

	/** getBlockFromItem: air for an item that places no block. */
	public static Block func_149634_a(Item item)
	{
		return item instanceof ItemBlock ? ((ItemBlock) item).field_150939_a : Blocks.field_150350_a;
	}
}
