/*
 * An iron block that owns a TileAccessPoint inventory and lets players travel or open its GUI.
 * Sneak-clicking asks the tile to send the player to the hub and plays a portal sound on success;
 * a plain click opens GUI 2 on the server. When the block is broken, it reads the linked pearl in
 * slot 0, finds the controller one block below the pearl's stored position, in this dimension or
 * another, removes this point from it, and then drops every slot. On placement, the block stores a
 * facing both as metadata and in the tile's initMeta.
 */
package me.alnevia.transportcraft.block;

import java.util.Random;

import me.alnevia.transportcraft.PointCoords;
import me.alnevia.transportcraft.TransportCraft;
import me.alnevia.transportcraft.item.TCItems;
import me.alnevia.transportcraft.tileentities.TileAccessPoint;
import me.alnevia.transportcraft.tileentities.TileController;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class AccessBlock extends BlockContainer {

	private final String unlocalizedName = "accessBlock";
	
	public static int renderId;
	
	public AccessBlock()
	{
		super(Material.field_151573_f);
		this.func_149658_d("iron_block");
		this.func_149663_c(unlocalizedName);
		this.func_149647_a(TransportCraft.tabTC);
		this.func_149711_c(1.0F);
	}
	
	@Override
	public TileEntity func_149915_a(World world, int meta) {
	    return new TileAccessPoint();
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int meta, float hitX, float hitY, float hitZ) {
	  
	  // Sneaking teleports. The cast relies on this position holding the TileAccessPoint that
	  // func_149915_a creates.
	  if (player.func_70093_af()) {
		  
		  TileAccessPoint te = (TileAccessPoint) world.func_147438_o(x, y, z);
		  
		  // Returning false when the hub transfer fails lets the click fall through to normal
		  // handling, such as using the held item.
		  if (te.transportToHub(player)){
			  // The pitch is 0.4 divided by a value from 0.8 to 1.2, so it ranges from about 0.33
			  // to 0.5.
			  player.func_85030_a("mob.endermen.portal", 0.5F, 0.4F / (world.field_73012_v.nextFloat() * 0.4F + 0.8F));
			  return true;
		  }
		  else{
			  return false;
		  }
	  }
	  else {
		  // On the client the click is only accepted; the GUI is opened on the server side.
		  if (world.field_72995_K) {
		      return true;
		    }
		  player.openGui(TransportCraft.instance, 2, world, x, y, z);
		  return true;
	  }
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
    public Item func_149650_a(int fortune, Random random, int extra)
    {
        // The block always drops itself, whatever the fortune level.
        return Item.func_150898_a(TCBlocks.accessBlock);
    }
    
    @Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) //breakBlock
    {
    	TileAccessPoint te = ((TileAccessPoint)world.func_147438_o(x, y, z));
    	
    	// Slot 0 holds the linked pearl that ties this access point to a controller.
    	ItemStack itemStack = te.func_70301_a(0);
    	
    	if (itemStack != null){
    		if (itemStack.func_77973_b() == TCItems.linkedPearl) {
    			if (itemStack.func_77942_o()) {
    				
    				// The pearl's tag stores the linked position and dimension; the controller is
    				// expected one block below that position.
    				int X = itemStack.field_77990_d.func_74762_e("x");
    				int Y = itemStack.field_77990_d.func_74762_e("y");
    				int Z = itemStack.field_77990_d.func_74762_e("z");
    				int dimID = itemStack.field_77990_d.func_74762_e("dimID");
    				
    				// If the dimension matches, this world is used directly; otherwise the target
    				// world is fetched from the running server by dimension ID.
    				if (dimID == world.field_73011_w.field_76574_g){
    					if (world.func_147438_o(X, Y-1, Z)  != null){
    						if (world.func_147438_o(X, Y-1, Z) instanceof TileController){
    							TileController controller = (TileController) world.func_147438_o(X, Y-1, Z);
    							
        		    			// The point is looked up by this block's own coordinates and
        		    			// dimension, and then removed by the ID that comes back.
        		    			int ID = controller.getPointID(new PointCoords(x, y, z, world.field_73011_w.field_76574_g));
        		    			
        		    			controller.removeAP(ID);
    						}
    					}
    				}
    				else{
    					WorldServer worldSvr = MinecraftServer.func_71276_C().func_71218_a(dimID);
    					
    					if (worldSvr.func_147438_o(X, Y-1, Z)  != null){
    						if (worldSvr.func_147438_o(X, Y-1, Z) instanceof TileController){
    							TileController controller = (TileController) worldSvr.func_147438_o(X, Y-1, Z);
    							
        		    			int ID = controller.getPointID(new PointCoords(x, y, z, world.field_73011_w.field_76574_g));
        		    			
        		    			controller.removeAP(ID);
        		    		}
    					}
    				}
    			}
    		}
    	}    	
    	
    	Random r = new Random();
    	
	    if (te != null)
	    {
	      // Every slot, including the pearl, is dropped as item entities.
	      for (int slot = 0; slot < te.func_70302_i_(); ++slot)
	      {
	        ItemStack itemstack = te.func_70301_a(slot);

	        if (itemstack != null)
	        {
	          float offsetX = r.nextFloat() * 0.8F + 0.1F;
	          float offsetY = r.nextFloat() * 0.8F + 0.1F;
	          float offsetZ = r.nextFloat() * 0.8F + 0.1F;

	          while (itemstack.field_77994_a > 0)
	          {
	            // Items come out in clumps of 10 to 30, capped at what is left; for example, a
	            // stack of 64 might split into 25, 30 and 9.
	            int count = r.nextInt(21) + 10;

	            if (count > itemstack.field_77994_a)
	            {
	              count = itemstack.field_77994_a;
	            }

	            // Shrinking the source stack on each pass is what ends the loop.
	            itemstack.field_77994_a -= count;
	            EntityItem entityitem = new EntityItem(world, x + offsetX, y + offsetY, z + offsetZ, new ItemStack(itemstack.func_77973_b(), count, itemstack.func_77960_j()));

	            if (itemstack.func_77942_o())
	            {
	              // The tag is copied so that each dropped clump has its own NBT.
	              entityitem.func_92059_d().func_77982_d((NBTTagCompound)itemstack.func_77978_p().func_74737_b());
	            }

	            // A small random horizontal motion plus an extra 0.2 upward push scatters the
	            // drops.
	            float spread = 0.05F;
	            entityitem.field_70159_w = ((float)r.nextGaussian() * spread);
	            entityitem.field_70181_x = ((float)r.nextGaussian() * spread + 0.2F);
	            entityitem.field_70179_y = ((float)r.nextGaussian() * spread);
	            world.func_72838_d(entityitem);
	          }
	        }
	      }

	      // Neighbours are told about the change, then the parent break runs, and the tile entity
	      // is removed last.
	      world.func_147453_f(x, y, z, block);
	      super.func_149749_a(world, x, y, z, block, meta);
	      world.func_147475_p(x, y, z);
	    }
	}
    
    @Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack itemstack) //onBlockPlacedBy
    {
    	// Yaw is turned into a quadrant from 0 to 3. Yaw 90 gives floor(1.5)=1, and yaw -90 gives
    	// floor(-0.5)=-1, which &3 turns into 3.
    	int quadrant = MathHelper.func_76128_c(player.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
    	
    	// Quadrants 0, 1, 2 and 3 become metadata 2, 5, 3 and 4. Flag 2 sends the change to
    	// clients, and initMeta keeps a copy in the tile.
    	if (quadrant == 0) {
    		  world.func_72921_c(x, y, z, 2, 2);
    		  ((TileAccessPoint) world.func_147438_o(x, y, z)).initMeta = 2;
    		}
    		if (quadrant == 1) {
    			world.func_72921_c(x, y, z, 5, 2);
    			((TileAccessPoint) world.func_147438_o(x, y, z)).initMeta = 5;
    		}
    		if (quadrant == 2) {
    			world.func_72921_c(x, y, z, 3, 2);
    			((TileAccessPoint) world.func_147438_o(x, y, z)).initMeta = 3;
    		}
    		if (quadrant == 3) {
    			world.func_72921_c(x, y, z, 4, 2);
    			((TileAccessPoint) world.func_147438_o(x, y, z)).initMeta = 4;
    		}
    }
    
}
