/*
 * Worn Baubles item that carries a link to a hub and pulls the wearer back to it when health falls
 * low. link stores the position, dimID and a useable flag. onWornTick checks the flag and calls
 * transport, which gates on isLinked, deals 2 damage and moves the player. If the player ends at
 * the expected spot, transport clears useable and empties the bauble slot holding this stack.
 * Subclasses supply the slot type, and the Optional.Interface annotation strips IBauble when
 * Baubles is not loaded.
 */
package me.alnevia.transportcraft.item;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;

import cpw.mods.fml.common.Optional;

import me.alnevia.transportcraft.DummyTeleporter;
import me.alnevia.transportcraft.tileentities.TileController;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.ForgeDirection;

@Optional.Interface(iface = "baubles.api.IBauble", modid = "Baubles", striprefs = true)
public class LinkingBauble extends Item implements IBauble
{

	/**
	 * Returns null here; LinkingRing, LinkingAmulet and LinkingBelt each override it with their
	 * slot.
	 */
	public BaubleType getBaubleType(ItemStack stack)
	{
		return null;
	}

	/**
	 * Besides low health, useable must be set, and a completed trip clears it, which stops further
	 * calls until the item is linked again. The cast assumes the wearer is a player.
	 */
	public void onWornTick(ItemStack stack, EntityLivingBase player)
	{
		// Emergency teleport back to the linked hub when health drops low
		if (player.func_110143_aJ() < 6 && stack.field_77990_d != null && stack.field_77990_d.func_74767_n("useable"))
			transport(stack, player.field_70170_p, (EntityPlayer) player);
	}

	/**
	 * Any wearer may put the item on or take it off; the equip hooks do nothing.
	 */
	public boolean canEquip(ItemStack stack, EntityLivingBase player)
	{
		return true;
	}

	public boolean canUnequip(ItemStack stack, EntityLivingBase player)
	{
		return true;
	}

	public void onEquipped(ItemStack stack, EntityLivingBase player)
	{

	}

	public void onUnequipped(ItemStack stack, EntityLivingBase player)
	{

	}

	/**
	 * Uses the same four keys as LinkedPearl.link, plus useable set to true, which re-arms an item
	 * that a trip has spent.
	 */
	public ItemStack link(ItemStack stack, TileEntity tile)
	{
		if (stack.field_77990_d == null)
			stack.field_77990_d = new NBTTagCompound();
		stack.field_77990_d.func_74768_a("x", tile.field_145851_c);
		stack.field_77990_d.func_74768_a("y", tile.field_145848_d);
		stack.field_77990_d.func_74768_a("z", tile.field_145849_e);
		stack.field_77990_d.func_74768_a("dimID", tile.func_145831_w().field_73011_w.field_76574_g);
		stack.field_77990_d.func_74757_a("useable", true);
		return stack;
	}

	/**
	 * Unlike LinkedPearl.isLinked, this returns false whenever field_72995_K is set. On the server
	 * the rule is the same: the same dimension, or a TileController with TCItems.tdBroadcastChip
	 * at y - 1 in the target world.
	 */
	public boolean isLinked(ItemStack stack, World world)
	{
		if (stack.field_77990_d != null && stack.field_77990_d.func_74764_b("x") && stack.field_77990_d.func_74764_b("y") && stack.field_77990_d.func_74764_b("z") && stack.field_77990_d.func_74764_b("dimID"))
		{
			int x = stack.field_77990_d.func_74762_e("x");
			int y = stack.field_77990_d.func_74762_e("y");
			int z = stack.field_77990_d.func_74762_e("z");
			int dim = stack.field_77990_d.func_74762_e("dimID");

			if (!world.field_72995_K)
			{
				if (dim == world.field_73011_w.field_76574_g)
				{
					return true;
				}
				else
				{
					WorldServer worldSvr = MinecraftServer.func_71276_C().func_71218_a(dim);
					TileController controller = worldSvr.func_147438_o(x, y - 1, z) instanceof TileController ? (TileController) worldSvr.func_147438_o(x, y - 1, z) : null;
					if (controller != null && controller.hasUpgrade(TCItems.tdBroadcastChip))
						return true;
				}
			}
		}
		return false;
	}

	public ItemStack transport(ItemStack stack, World world, EntityPlayer player)
	{
		// Reads the tag with no null check; onWornTick calls in only after seeing a tag.
		int x = stack.field_77990_d.func_74762_e("x");
		int y = stack.field_77990_d.func_74762_e("y");
		int z = stack.field_77990_d.func_74762_e("z");
		int dim = stack.field_77990_d.func_74762_e("dimID");

		if (isLinked(stack, world))
		{
			if (!world.field_72995_K)
			{
				world.func_72869_a("portal", x, y + field_77697_d.nextDouble() * 2, z, field_77697_d.nextGaussian(), 0.0D, field_77697_d.nextGaussian());

				player.field_70143_R = 0;
				player.func_70097_a(DamageSource.field_76379_h, 2);

				if (dim != world.field_73011_w.field_76574_g)
				{
					EntityPlayerMP playerMP = (EntityPlayerMP) player;
					playerMP.field_71133_b.func_71203_ab().transferPlayerToDimension(playerMP, dim, new DummyTeleporter(playerMP.field_71133_b.func_71218_a(dim)));
				}

				ForgeDirection hubFront = ForgeDirection.getOrientation(player.field_70170_p.func_72805_g(x, y, z));
				// Lands one block lower than LinkedPearl. Example: a hub at (10, 64, 20) facing
				// SOUTH gives (10.5, 63, 21.5).
				player.func_70634_a(x + hubFront.offsetX + .5D, (y + hubFront.offsetY) - 1, z + hubFront.offsetZ + .5D);

				// Once the player has arrived, the bauble is used up and removed from the bauble slots
				if (player.field_70165_t == (x + hubFront.offsetX + .5D) && player.field_70163_u == (y - 1) && player.field_70161_v == (z + hubFront.offsetZ + .5D))
				{
					stack.field_77990_d.func_74757_a("useable", false);
					IInventory baubles = BaublesApi.getBaubles(player);
					// Scans every slot and clears only the one whose stack is this exact object
					// (reference comparison), leaving the other baubles in place.
					for (int i = 0; i < baubles.func_70302_i_(); i++)
						if (baubles.func_70301_a(i) != null)
							if (baubles.func_70301_a(i) == stack)
								baubles.func_70299_a(i, null);
				}
			}
		}
		// Because isLinked is false when field_72995_K is set, this sound is the only effect on
		// that side.
		world.func_72980_b(x, y, z, "mob.endermen.portal", 0.5F, 0.4F / (world.field_73012_v.nextFloat() * 0.4F + 0.8F), false);

		return stack;
	}
}
