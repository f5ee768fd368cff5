/*
 * Defines a non-opaque block that creates a TileReceiver and uses the renderer ID stored in
 * renderId. When the block is broken, it checks for a TileAccessPoint directly below it. It reads
 * hub coordinates and a dimension from that access point's linkedPearl tag. It then finds the
 * TileController one block beneath those coordinates, in this world or in the hub's dimension.
 * Finally it removes the access point's ID from that controller before doing the normal break
 * handling.
 */
package me.alnevia.transportcraft.block;

import me.alnevia.transportcraft.PointCoords;
import me.alnevia.transportcraft.TransportCraft;
import me.alnevia.transportcraft.item.TCItems;
import me.alnevia.transportcraft.tileentities.TileAccessPoint;
import me.alnevia.transportcraft.tileentities.TileController;
import me.alnevia.transportcraft.tileentities.TileReceiver;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class RecieverBlock extends BlockContainer {

	private final String unlocalizedName = "receiver";
	public static int renderId;

	public RecieverBlock() {
		super(Material.field_151573_f);
		func_149658_d("iron_block");
		func_149663_c(unlocalizedName);
		func_149647_a(TransportCraft.tabTC);

		func_149711_c(1f);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileReceiver();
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

	/**
	 * The unlink happens only when slot 0 of the access point holds a linkedPearl with a tag; any
	 * other case goes straight to the super call.
	 */
	@Override
	public void func_149749_a(World world, int x, int y, int z,
			Block block, int metadata) {

		if (world.func_147438_o(x, y - 1, z) != null && world.func_147438_o(x, y - 1, z) instanceof TileAccessPoint) {

			TileAccessPoint tile = (TileAccessPoint) world.func_147438_o(x, y - 1, z);
			if (tile.func_70301_a(0) != null && tile.func_70301_a(0).func_77973_b() == TCItems.linkedPearl) {
				if (tile.func_70301_a(0).func_77942_o()) {

					// The tag holds the hub position. The controller is looked up one block below
					// it, so a pearl with x=10, y=65, z=-4 points at a controller at (10, 64, -4).
					int hubX = tile.func_70301_a(0).field_77990_d.func_74762_e("x");
					int hubY = tile.func_70301_a(0).field_77990_d.func_74762_e("y");
					int hubZ = tile.func_70301_a(0).field_77990_d.func_74762_e("z");
					int hubDim = tile.func_70301_a(0).field_77990_d.func_74762_e("dimID");

					if (hubDim == world.field_73011_w.field_76574_g) {

						if (world.func_147438_o(hubX, hubY - 1, hubZ) != null && world.func_147438_o(hubX, hubY - 1, hubZ) instanceof TileController) {

							TileController controller = (TileController) world.func_147438_o(hubX, hubY - 1, hubZ);
							// The ID is looked up by the access point's own position (y - 1) and
							// this world's dimension, which gives the key the controller
							// registered it under.
							int ID = controller.getPointID(new PointCoords(x, y - 1, z, world.field_73011_w.field_76574_g));
							controller.removeAP(ID);
						}

					} else {
						// For a hub in another dimension, the controller is looked up in that
						// dimension's server world instead of the world where the block was
						// broken.
						WorldServer worldSvr = MinecraftServer.func_71276_C().func_71218_a(hubDim);

						if (worldSvr.func_147438_o(hubX, hubY - 1, hubZ) != null && worldSvr.func_147438_o(hubX, hubY - 1, hubZ) instanceof TileController) {

							TileController controller = (TileController) worldSvr.func_147438_o(hubX, hubY - 1, hubZ);

							int ID = controller.getPointID(new PointCoords(x, y - 1, z, world.field_73011_w.field_76574_g));
							controller.removeAP(ID);
						}
					}
				}
			}
		}
		super.func_149749_a(world, x, y, z, block, metadata);
	}
}
