/*
 * A block that owns a TileAccessPoint and ties it to a hub whose coordinates the tile stores.
 * Activation either plays the portal sound and returns the result of the tile's transportToHub, or
 * opens GUI 2 for the player. When the block is broken, it looks for a TileController one block
 * below the stored hub position and removes this access point's entry by its own coordinates. It
 * then spills the tile's inventory as item entities before the superclass handler runs.
 */
package me.alnevia.transportcraft.blocks;

import java.util.Random;

import me.alnevia.transportcraft.Strings;
import me.alnevia.transportcraft.TransportCraft;
import me.alnevia.transportcraft.tileentities.TileAccessPoint;
import me.alnevia.transportcraft.tileentities.TileController;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class AccessBlock extends BlockContainer {

	private final String unlocalizedName = "accessBlock";

	public static int renderId;

	public AccessBlock() {
		super(Material.field_151573_f);
		// The texture name is prefixed with MODID, giving "transportcraft:accessBlock".
		this.func_149658_d(Strings.MODID + ":" + unlocalizedName);
		this.func_149663_c(unlocalizedName);
		this.func_149647_a(CreativeTabs.field_78026_f);
		this.func_149711_c(1F);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileAccessPoint();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int meta, float hitX, float hitY, float hitZ) {
		if (player.func_70093_af()) {
			player.func_85030_a("mob.endermen.portal", 0.5F, 0.4F / (world.field_73012_v.nextFloat() * 0.4F + 0.8F));
			// The cast holds because func_149915_a always creates a TileAccessPoint for this
			// block.
			return ((TileAccessPoint) world.func_147438_o(x, y, z)).transportToHub(player);
		} else {
			// Returns true early when field_72995_K is set, so the GUI is opened only from the
			// other side.
			if (world.field_72995_K)
				return true;
			else
				player.openGui(TransportCraft.instance, 2, world, x, y, z);
			return true;
		}

	}

	@Override
	public int func_149645_b() {
		return renderId;
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	public Item func_149650_a(int x, Random rand, int y) {
		return Item.func_150898_a(TCBlocks.accessBlock);
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		// The hub coordinates are read from the tile while it still exists, before the superclass
		// handler and removal below.
		TileAccessPoint tile = (TileAccessPoint) world.func_147438_o(x, y, z);
		int hubX = tile.hubX;
		int hubY = tile.hubY;
		int hubZ = tile.hubZ;

		// The controller is expected directly under the hub, and the access point is looked up by
		// its own {x, y, z} before removeAP drops it.
		if (world.func_147438_o(hubX, hubY - 1, hubZ) != null && (world.func_147438_o(hubX, hubY - 1, hubZ) instanceof TileController)) {
			System.out.println("controller presense confirmed.");
			TileController controller = (TileController) world.func_147438_o(hubX, hubY - 1, hubZ);
			int ID = controller.getPointID(new int[]{x,y,z});
			controller.removeAP(ID);
		}


		Random r = new Random();
		if (tile != null) {
			for (int i = 0; i < tile.func_70302_i_(); ++i) {
				ItemStack itemstack = tile.func_70301_a(i);

				if (itemstack != null) {
					float offsetX = r.nextFloat() * 0.8F + 0.1F;
					float offsetY = r.nextFloat() * 0.8F + 0.1F;
					float offsetZ = r.nextFloat() * 0.8F + 0.1F;

					while (itemstack.field_77994_a > 0) {
						// The stack is split into piles of 10 to 30, with the last one capped at
						// what remains. For example, 64 items with rolls of 25 and 30 spawn piles
						// of 25, 30 and 9.
						int count = r.nextInt(21) + 10;

						if (count > itemstack.field_77994_a) {
							count = itemstack.field_77994_a;
						}

						itemstack.field_77994_a -= count;
						EntityItem entityitem = new EntityItem(world, x + offsetX, y + offsetY, z + offsetZ, new ItemStack(itemstack.func_77973_b(), count, itemstack.func_77960_j()));

						if (itemstack.func_77942_o()) {
							// The stack's NBT tag is copied onto every spawned pile so the piles
							// keep that data.
							entityitem.func_92059_d().func_77982_d((NBTTagCompound) itemstack.func_77978_p().func_74737_b());
						}

						float spread = 0.05F;
						// Small Gaussian velocities scatter the piles, and the extra 0.2 on the
						// vertical axis makes them pop upward.
						entityitem.field_70159_w = (float) r.nextGaussian() * spread;
						entityitem.field_70181_x = (float) r.nextGaussian() * spread + 0.2F;
						entityitem.field_70179_y = (float) r.nextGaussian() * spread;
						world.func_72838_d(entityitem);
					}
				}
			}

			// These calls run only when a tile was found, after all its contents are spilled.
			world.func_147453_f(x, y, z, block);
			super.func_149749_a(world, x, y, z, block, meta);
			world.func_147475_p(x, y, z);
		}
	}
}
