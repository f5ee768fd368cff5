/*
 * Pearl item that stores a tile entity's position and dimension in the stack's NBT tag and later
 * moves the holder next to that spot. link writes the x, y, z and dimID keys, and isLinked reads
 * them back. For a target in another dimension on the server, isLinked also requires a
 * TileController holding TCItems.tdBroadcastChip one block below. transport uses isLinked as its
 * gate, then spends an item, deals damage and teleports. The use override calls transport, and the
 * tooltip method shows the stored coordinates.
 */
package me.alnevia.transportcraft.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import me.alnevia.transportcraft.DummyTeleporter;
import me.alnevia.transportcraft.tileentities.TileController;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.ForgeDirection;

public class LinkedPearl extends Item
{
	private final String unlocalizedName = "linkedPearl";

	public LinkedPearl()
	{
		super();
		field_77777_bU = 1;
		func_111206_d("transportcraft:" + unlocalizedName);
		func_77655_b(unlocalizedName);
	}

	/**
	 * Creates the tag on the first link, then overwrites all four keys, so relinking replaces the
	 * old target; the same stack is returned.
	 */
	public ItemStack link(ItemStack container, TileEntity tile)
	{
		if (container.field_77990_d == null)
			container.field_77990_d = new NBTTagCompound();
		container.field_77990_d.func_74768_a("x", tile.field_145851_c);
		container.field_77990_d.func_74768_a("y", tile.field_145848_d);
		container.field_77990_d.func_74768_a("z", tile.field_145849_e);
		// dimID comes from the tile's own world, so a pearl linked in one dimension keeps pointing
		// there when carried elsewhere.
		container.field_77990_d.func_74768_a("dimID", tile.func_145831_w().field_73011_w.field_76574_g);
		return container;
	}

	/**
	 * All four keys must be present. On the client side (field_72995_K set), or when dimID matches
	 * the current world, the result is true at once. Otherwise the target world is fetched and the
	 * block at y - 1 is checked. Example: a pearl stored at (10, 64, 10) in dimID -1, checked on
	 * the server from dimension 0, looks at (10, 63, 10) in dimension -1.
	 */
	public boolean isLinked(ItemStack container, World world)
	{
		if (container.field_77990_d != null && container.field_77990_d.func_74764_b("x") && container.field_77990_d.func_74764_b("y") && container.field_77990_d.func_74764_b("z") && container.field_77990_d.func_74764_b("dimID"))
			if (world.field_72995_K || container.field_77990_d.func_74762_e("dimID") == world.field_73011_w.field_76574_g)
			{
				return true;
			}
			else
			{
				WorldServer worldSvr = MinecraftServer.func_71276_C().func_71218_a(container.field_77990_d.func_74762_e("dimID"));
				// Anything but a controller below the hub gives null here, which ends in false.
				TileController controller = worldSvr.func_147438_o(container.field_77990_d.func_74762_e("x"), container.field_77990_d.func_74762_e("y") - 1, container.field_77990_d.func_74762_e("z")) instanceof TileController ? (TileController) worldSvr.func_147438_o(container.field_77990_d.func_74762_e("x"), container.field_77990_d.func_74762_e("y") - 1, container.field_77990_d.func_74762_e("z")) : null;
				// Linking across dimensions needs a broadcast chip in the hub's controller
				if (controller != null && controller.hasUpgrade(TCItems.tdBroadcastChip))
					return true;
			}
		return false;
	}

	/**
	 * These getters read the tag without a null check, so call them only on a stack that link has
	 * filled.
	 */
	public int getLinkedX(ItemStack container)
	{
		return container.field_77990_d.func_74762_e("x");
	}

	public int getLinkedY(ItemStack container)
	{
		return container.field_77990_d.func_74762_e("y");
	}

	public int getLinkedZ(ItemStack container)
	{
		return container.field_77990_d.func_74762_e("z");
	}

	/**
	 * A stack without a tag holds no link, so nothing happens. Only the server side consumes one
	 * item, deals 5 damage and moves the player. The particles and the sound show either way.
	 */
	public void transport(ItemStack stack, World world, EntityPlayer player)
	{
		if (stack.field_77990_d == null)
			return;
		int x = stack.field_77990_d.func_74762_e("x");
		int y = stack.field_77990_d.func_74762_e("y");
		int z = stack.field_77990_d.func_74762_e("z");
		int dim = stack.field_77990_d.func_74762_e("dimID");

		if (isLinked(stack, world))
		{
			// Particles spawn at the linked spot once isLinked passes, placed up to 2 blocks above
			// y and given Gaussian horizontal motion.
			world.func_72869_a("portal", x, y + field_77697_d.nextDouble() * 2, z, field_77697_d.nextGaussian(), 0.0D, field_77697_d.nextGaussian());
			if (!world.field_72995_K)
			{
				stack.field_77994_a--;

				player.field_70143_R = 0;
				player.func_70097_a(DamageSource.field_76379_h, 5);

				// A cross-dimension trip first moves the player into the target world through
				// transferPlayerToDimension with a DummyTeleporter for that world; the position
				// set below then applies there.
				if (dim != world.field_73011_w.field_76574_g)
				{
					EntityPlayerMP playerMP = (EntityPlayerMP) player;
					playerMP.field_71133_b.func_71203_ab().transferPlayerToDimension(playerMP, dim, new DummyTeleporter(playerMP.field_71133_b.func_71218_a(dim)));
				}

				// The value read at the hub picks a ForgeDirection, and the player lands one block
				// out along it, centred on x and z. Example: a hub at (10, 64, 20) reading 3
				// (SOUTH, offsetZ +1) puts the player at (10.5, 64, 21.5).
				ForgeDirection hubFront = ForgeDirection.getOrientation(player.field_70170_p.func_72805_g(x, y, z));
				player.func_70634_a(x + hubFront.offsetX + .5D, y + hubFront.offsetY, z + hubFront.offsetZ + .5D);
			}
		}
		// The pitch is 0.4 divided by a value from 0.8 to 1.2, so it falls between about 0.33 and
		// 0.5.
		world.func_72980_b(x, y, z, "mob.endermen.portal", 0.5F, 0.4F / (world.field_73012_v.nextFloat() * 0.4F + 0.8F), false);
	}

	/**
	 * Calls transport only when func_70093_af is false for the player; the same stack object is
	 * returned, possibly with a lower size.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		if (!player.func_70093_af())
			transport(stack, world, player);
		return stack;
	}

	/**
	 * The tooltip compares the stored dimID with the player's field_71093_bK to choose its
	 * wording.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
	{
		if (stack.field_77990_d != null)
		{
			int x = stack.field_77990_d.func_74762_e("x");
			int y = stack.field_77990_d.func_74762_e("y");
			int z = stack.field_77990_d.func_74762_e("z");
			int dimID = stack.field_77990_d.func_74762_e("dimID");
			String dim;
			if (player.field_71093_bK == dimID)
				dim = " in this Dimension";
			else
				dim = " in another Dimension";
			tooltip.add("Linked to " + x + ", " + y + ", " + z + dim);
		}
		else
			tooltip.add("No data available");
	}

}
