package me.alnevia.transportcraft.block;

import me.alnevia.transportcraft.TransportCraft;
import me.alnevia.transportcraft.tileentities.TileHub;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * The hub a pearl links to, drawn by its renderer. Its metadata is the face pearls land players
 * on.
 */
public class HubBlock extends BlockContainer {

	private final String unlocalizedName = "hub";

	public static int renderId;

	public HubBlock()
	{
		super(Material.field_151573_f);
		this.func_149658_d("iron_block");
		this.func_149663_c(unlocalizedName);
		this.func_149647_a(TransportCraft.tabTC);
		this.func_149711_c(1.0F);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
	    return new TileHub();
	}

	/**
	 * A plain click opens GUI 0 on the server.
	 */
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int meta, float hitX, float hitY, float hitZ) {
		if (world.field_72995_K) {
			return true;
		}
		player.openGui(TransportCraft.instance, 0, world, x, y, z);
		return true;
	}

    @Override
    public int func_149645_b()
    {
        return renderId;
    }

    @Override
    public boolean func_149662_c()
    {
        return false;
    }

    @Override
    public boolean func_149686_d()
    {
        return false;
    }

    /**
     * The placer's yaw quadrant, 0 to 3, gives the face 2, 5, 3 or 4, as AccessBlock sets it.
     */
    @Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack itemstack) //onBlockPlacedBy
    {
    	int quadrant = MathHelper.func_76128_c(player.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
    	world.func_72921_c(x, y, z, new int[] {2, 5, 3, 4}[quadrant], 2);
    }
}
