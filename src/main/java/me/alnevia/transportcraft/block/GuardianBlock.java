/*
 * A non-opaque block that holds a TileGuardian, uses its own render type and takes its light level
 * from metadata.
 */
package me.alnevia.transportcraft.block;

import me.alnevia.transportcraft.TransportCraft;
import me.alnevia.transportcraft.tileentities.TileGuardian;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class GuardianBlock extends BlockContainer {

	/**
	 * Field initializers run before this body, so unlocalizedName is already set when the texture
	 * and name are built from it.
	 */
	protected GuardianBlock() {
		super(Material.field_151571_B);
		this.func_149658_d("transportcraft:" + unlocalizedName);
		this.func_149663_c(unlocalizedName);
		this.func_149647_a(TransportCraft.tabTC);
		this.func_149711_c(1.0F);
	}
	
	private final String unlocalizedName = "guardianBlock";
	
	public static int renderId;
	
	@Override
	public TileEntity func_149915_a(World world, int meta) {
	    return new TileGuardian();
	}
	
	@Override
	public int getLightValue(IBlockAccess world, int x, int y, int z) {
		// Light is metadata times 15: metadata 0 gives darkness and metadata 1 gives full
		// brightness.
		return world.func_72805_g(x, y, z) * 15;
	}
	
	@Override
	public int func_149717_k() {
		return 0;
	}
	
    @Override
    public int func_149645_b()
    {
        // Reads the shared static renderId, so every guardian uses the same render type.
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
    
}
