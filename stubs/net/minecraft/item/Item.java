// Stand-in for Minecraft's Item: the members the mod calls or overrides, with plain defaults.
package net.minecraft.item;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class Item
{
	/** itemRand */
	protected static final Random field_77697_d = new Random();

	/** maxStackSize */
	protected int field_77777_bU = 64;
	/** iconString */
	protected String field_111218_cA;
	/** itemIcon */
	protected IIcon field_77791_bV;
	/** hasSubtypes */
	protected boolean field_77787_bX;
	private String field_77774_bZ;
	private CreativeTabs field_77701_a;

	/** setMaxStackSize */
	public Item func_77625_d(int size)
	{
		field_77777_bU = size;
		return this;
	}

	/** getItemStackLimit */
	public int func_77639_j()
	{
		return field_77777_bU;
	}

	/** setTextureName */
	public Item func_111206_d(String name)
	{
		field_111218_cA = name;
		return this;
	}

	/** setUnlocalizedName */
	public Item func_77655_b(String name)
	{
		field_77774_bZ = name;
		return this;
	}

	/** getUnlocalizedName */
	public String func_77658_a()
	{
		return "item." + field_77774_bZ;
	}

	/** getUnlocalizedName for a stack */
	public String func_77667_c(ItemStack stack)
	{
		return func_77658_a();
	}

	/** setCreativeTab */
	public Item func_77637_a(CreativeTabs tab)
	{
		field_77701_a = tab;
		return this;
	}

	/** getCreativeTab */
	public CreativeTabs func_77640_w()
	{
		return field_77701_a;
	}

	/** setHasSubtypes */
	public Item func_77627_a(boolean hasSubtypes)
	{
		field_77787_bX = hasSubtypes;
		return this;
	}

	/** onItemRightClick */
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	/** addInformation: the tooltip lines. */
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
	}

	/** hitEntity */
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
	{
		return false;
	}

	/** hasEffect */
	public boolean func_77636_d(ItemStack stack)
	{
		return false;
	}

	/** registerIcons */
	public void func_94581_a(IIconRegister register)
	{
		if (field_111218_cA != null)
			field_77791_bV = register.func_94245_a(field_111218_cA);
	}

	/** getIconFromDamage */
	public IIcon func_77617_a(int meta)
	{
		return field_77791_bV;
	}

	/** getSubItems: the stacks shown in a creative tab. */
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		list.add(new ItemStack(item, 1, 0));
	}

	/** getItemFromBlock: the item registered with the block, or null. */
	public static Item func_150898_a(Block block)
	{
		for (Item item : GameRegistry.items.values())
			if (item instanceof ItemBlock && ((ItemBlock) item).field_150939_a == block)
				return item;
		return null;
	}
}
