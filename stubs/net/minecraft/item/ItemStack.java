// Stand-in for Minecraft's ItemStack: an item, a count, a damage value and a tag.
package net.minecraft.item;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public final class ItemStack
{
	/** stackSize */
	public int field_77994_a;
	/** stackTagCompound */
	public NBTTagCompound field_77990_d;
	private final Item field_151002_e;
	private int field_77991_e;

	public ItemStack(Block block)
	{
		this(block, 1, 0);
	}

	public ItemStack(Block block, int size, int meta)
	{
		this(Item.func_150898_a(block), size, meta);
	}

	public ItemStack(Item item)
	{
		this(item, 1, 0);
	}

	public ItemStack(Item item, int size)
	{
		this(item, size, 0);
	}

	public ItemStack(Item item, int size, int meta)
	{
		field_151002_e = item;
		field_77994_a = size;
		field_77991_e = meta;
	}

	/** getItem */
	public Item func_77973_b()
	{
		return field_151002_e;
	}

	/** getItemDamage */
	public int func_77960_j()
	{
		return field_77991_e;
	}

	/** getMaxStackSize */
	public int func_77976_d()
	{
		return field_151002_e.func_77639_j();
	}

	/** hasTagCompound */
	public boolean func_77942_o()
	{
		return field_77990_d != null;
	}

	/** getTagCompound */
	public NBTTagCompound func_77978_p()
	{
		return field_77990_d;
	}

	/** setTagCompound */
	public void func_77982_d(NBTTagCompound tag)
	{
		field_77990_d = tag;
	}

	/** copy */
	public ItemStack func_77946_l()
	{
		ItemStack copy = new ItemStack(field_151002_e, field_77994_a, field_77991_e);
		if (field_77990_d != null)
			copy.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
		return copy;
	}

	/** splitStack: takes amount off this stack into a new one. */
	public ItemStack func_77979_a(int amount)
	{
		ItemStack split = func_77946_l();
		split.field_77994_a = amount;
		field_77994_a -= amount;
		return split;
	}

	/** writeToNBT: the item is saved by its registered name. */
	public NBTTagCompound func_77955_b(NBTTagCompound nbt)
	{
		// The item is saved under its registered name here, while Minecraft's ItemStack saves its
		// numeric id as a short.
		nbt.func_74778_a("id", GameRegistry.nameOf(field_151002_e));
		nbt.func_74774_a("Count", (byte) field_77994_a);
		nbt.func_74768_a("Damage", field_77991_e);
		if (field_77990_d != null)
			nbt.func_74782_a("tag", field_77990_d);
		return nbt;
	}

	/** loadItemStackFromNBT: null when the item is not registered. */
	public static ItemStack func_77949_a(NBTTagCompound nbt)
	{
		Item item = GameRegistry.items.get(nbt.func_74779_i("id"));
		if (item == null)
			return null;
		ItemStack stack = new ItemStack(item, nbt.func_74771_c("Count"), nbt.func_74762_e("Damage"));
		if (nbt.func_74764_b("tag"))
			stack.field_77990_d = nbt.func_74775_l("tag");
		return stack;
	}

	/** useItemRightClick */
	public ItemStack func_77957_a(World world, EntityPlayer player)
	{
		return field_151002_e.func_77659_a(this, world, player);
	}

	/** hitEntity */
	public void func_77961_a(EntityLivingBase target, EntityPlayer player)
	{
		// The item's hitEntity result is dropped here, while Minecraft records a use statistic for
		// the player when it is true.
		field_151002_e.func_77644_a(this, target, player);
	}

	@Override
	public String toString()
	{
		return field_77994_a + "x" + field_151002_e.func_77667_c(this) + "@" + field_77991_e;
	}
}
