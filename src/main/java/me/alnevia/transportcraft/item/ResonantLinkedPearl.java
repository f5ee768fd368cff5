/*
 * Linked pearl that links to wherever the player stands rather than to a tile. The use override
 * either stores the player's position and dimension or calls the overriding transport. That
 * transport lands on the stored block itself, without the damage or facing offset that LinkedPearl
 * applies. It reuses the inherited isLinked, so a cross-dimension trip still needs a
 * TileController with the broadcast chip one block below the saved spot.
 */
package me.alnevia.transportcraft.item;

import me.alnevia.transportcraft.DummyTeleporter;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class ResonantLinkedPearl extends LinkedPearl
{
	private final String unlocalizedName = "resonantLinkedPearl";

	public ResonantLinkedPearl()
	{
		super();
		field_77777_bU = 1;
		func_111206_d("transportcraft:" + unlocalizedName);
		func_77655_b(unlocalizedName);
	}

	@Override
	public void transport(ItemStack stack, World world, EntityPlayer player)
	{
		// A pearl never linked has no tag and goes nowhere.
		if (stack.field_77990_d == null)
			return;
		int x = stack.field_77990_d.func_74762_e("x");
		int y = stack.field_77990_d.func_74762_e("y");
		int z = stack.field_77990_d.func_74762_e("z");
		int dim = stack.field_77990_d.func_74762_e("dimID");

		if (isLinked(stack, world))
		{
			// Particles show on both sides, but the item cost, the dimension change and the move
			// happen only when field_72995_K is false.
			world.func_72869_a("portal", x, y + field_77697_d.nextDouble() * 2, z, field_77697_d.nextGaussian(), 0.0D, field_77697_d.nextGaussian());
			if (!world.field_72995_K)
			{
				stack.field_77994_a--;

				if (dim != world.field_73011_w.field_76574_g)
				{
					EntityPlayerMP playerMP = (EntityPlayerMP) player;
					playerMP.field_71133_b.func_71203_ab().transferPlayerToDimension(playerMP, dim, new DummyTeleporter(playerMP.field_71133_b.func_71218_a(dim)));
				}

				// Centres on the stored x and z with no offset. Example: a saved (-3, 70, 8) lands
				// at (-2.5, 70, 8.5).
				player.func_70634_a(x + .5D, y, z + .5D);
			}
		}
		world.func_72980_b(x, y, z, "mob.endermen.portal", 0.5F, 0.4F / (world.field_73012_v.nextFloat() * 0.4F + 0.8F), false);
	}

	/**
	 * Overload that takes raw coordinates; like LinkedPearl.link, it creates the tag if needed and
	 * overwrites all four keys.
	 */
	public ItemStack link(ItemStack container, int x, int y, int z, int dim)
	{
		if (container.field_77990_d == null)
			container.field_77990_d = new NBTTagCompound();
		container.field_77990_d.func_74768_a("x", x);
		container.field_77990_d.func_74768_a("y", y);
		container.field_77990_d.func_74768_a("z", z);
		container.field_77990_d.func_74768_a("dimID", dim);
		return container;
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		// When func_70093_af is true, the pearl is re-linked instead of used. The player's
		// coordinates pass through MathHelper.func_76128_c, and field_71093_bK becomes dimID.
		if (player.func_70093_af())
			return link(stack, MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v), player.field_71093_bK);
		else
			transport(stack, world, player);
		return stack;
	}

}
