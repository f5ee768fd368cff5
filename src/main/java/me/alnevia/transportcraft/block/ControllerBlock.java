package me.alnevia.transportcraft.block;

import me.alnevia.transportcraft.TransportCraft;
import me.alnevia.transportcraft.tileentities.TileController;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * The controller that sits under a hub. Its tile keeps the facing in initMeta, and adds 7 to the
 * metadata while powered.
 */
public class ControllerBlock extends BlockContainer {

	private final String unlocalizedName = "controller";

	public ControllerBlock()
	{
		super(Material.field_151573_f);
		this.func_149658_d("transportcraft:" + unlocalizedName);
		this.func_149663_c(unlocalizedName);
		this.func_149647_a(TransportCraft.tabTC);
		this.func_149711_c(1.0F);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
	    return new TileController();
	}

	/**
	 * A plain click opens GUI 1 on the server.
	 */
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int meta, float hitX, float hitY, float hitZ) {
		if (world.field_72995_K) {
			return true;
		}
		player.openGui(TransportCraft.instance, 1, world, x, y, z);
		return true;
	}

    /**
     * The placer's yaw quadrant, 0 to 3, gives the face 2, 5, 3 or 4, as AccessBlock sets it, and
     * the tile keeps it in initMeta.
     */
    @Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack itemstack) //onBlockPlacedBy
    {
    	int quadrant = MathHelper.func_76128_c(player.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
    	int face = new int[] {2, 5, 3, 4}[quadrant];
    	world.func_72921_c(x, y, z, face, 2);
    	((TileController) world.func_147438_o(x, y, z)).initMeta = face;
    }
}
