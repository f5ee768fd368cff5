/*
 * An iron block with a TileReceiver that, when broken, unregisters the access point beneath it
 * from its controller. It reads slot 0 of the access point one block below; if that slot holds a
 * tagged linked pearl, the pearl's x, y, z and dimID point to a block whose controller sits one
 * block lower. That controller, taken from this world or fetched from the server by dimension,
 * looks up the access point's coordinates and removes the entry.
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
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class ReceiverBlock extends BlockContainer {

	private final String unlocalizedName = "receiver";
	
	public static int renderId;
	
	public ReceiverBlock()
	{
		super(Material.field_151573_f);
		this.func_149658_d("iron_block");
		this.func_149663_c(unlocalizedName);
		this.func_149647_a(TransportCraft.tabTC);
		this.func_149711_c(1.0F);
	}
	
	@Override
	public TileEntity func_149915_a(World world, int meta) {
	    return new TileReceiver();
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
    
    @Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) //breakBlock
    {
    	// Only acts when the block directly below is an access point; otherwise it goes straight
    	// to the parent break.
    	if (world.func_147438_o(x, y-1, z) != null){
    		if (world.func_147438_o(x, y-1, z) instanceof TileAccessPoint){
    			TileAccessPoint te = (TileAccessPoint) world.func_147438_o(x, y-1, z);
            	
            	ItemStack itemStack = te.func_70301_a(0);
            	
            	if (itemStack != null){
            		if (itemStack.func_77973_b() == TCItems.linkedPearl) {
            			if (itemStack.func_77942_o()) {
            				
            				// This is the same pearl data that AccessBlock reads: the linked
            				// position and dimension, with the controller one block under it.
            				int X = itemStack.field_77990_d.func_74762_e("x");
            				int Y = itemStack.field_77990_d.func_74762_e("y");
            				int Z = itemStack.field_77990_d.func_74762_e("z");
            				int dimID = itemStack.field_77990_d.func_74762_e("dimID");
            				
            				if (dimID == world.field_73011_w.field_76574_g){
            					if (world.func_147438_o(X, Y-1, Z)  != null){
            						if (world.func_147438_o(X, Y-1, Z) instanceof TileController){
            							TileController controller = (TileController) world.func_147438_o(X, Y-1, Z);
            							
                		    			// The access point sits at y-1, so that position, not the
                		    			// receiver's own, is the key removed from the controller.
                		    			int ID = controller.getPointID(new PointCoords(x, y-1, z, world.field_73011_w.field_76574_g));
                		    			
                		    			controller.removeAP(ID);
            						}
            					}
            				}
            				else{
            					// For another dimension, the world is taken from the running
            					// server by its ID.
            					WorldServer worldSvr = MinecraftServer.func_71276_C().func_71218_a(dimID);
            					
            					if (worldSvr.func_147438_o(X, Y-1, Z)  != null){
            						if (worldSvr.func_147438_o(X, Y-1, Z) instanceof TileController){
            							TileController controller = (TileController) worldSvr.func_147438_o(X, Y-1, Z);
            							
                		    			int ID = controller.getPointID(new PointCoords(x, y-1, z, world.field_73011_w.field_76574_g));
                		    			
                		    			controller.removeAP(ID);
                		    		}
            					}
            				}
            			}
            		}
            	}
    		}
    	}
    	// Runs whether or not a controller entry was removed.
    	super.func_149749_a(world, x, y, z, block, meta);
	}
	
}
