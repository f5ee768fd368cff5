/*
 * Models a block with one item slot and a CoFH EnergyStorage buffer of Constants.APCapacity. It
 * sends players to a hub whose x, y, z and dimID are read from the NBT tag of the stack in that
 * slot. func_145845_h pushes up to 100 energy per call to neighbouring IEnergyHandler tiles when
 * field_72995_K is false, and rewrites the block metadata whenever the slot switches between empty
 * and filled. isLinked checks for a TCBlocks.hub at the stored position, and for a cross-dimension
 * link also checks that the TileController just below the hub holds a tdBroadcastChip;
 * transportToHub runs isLinked before moving the player and charging energy. establishLink2Way
 * registers this point with that controller, and func_70299_a unregisters it.
 */
package me.alnevia.transportcraft.tileentities;

import cofh.api.energy.EnergyStorage;
import cofh.api.energy.IEnergyHandler;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import me.alnevia.transportcraft.Constants;
import me.alnevia.transportcraft.DummyTeleporter;
import me.alnevia.transportcraft.PointCoords;
import me.alnevia.transportcraft.block.TCBlocks;
import me.alnevia.transportcraft.item.LinkedPearl;
import me.alnevia.transportcraft.item.TCItems;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.ForgeDirection;

public class TileAccessPoint extends TileEntity implements IInventory, IEnergyHandler
{
	public static final String tileEntityName = "tileAccessPoint";
	/**
	 * Holds a single slot, since the constructor sets length 1; slot 0 holds the pearl whose tag
	 * supplies x, y, z and dimID for every hub lookup below.
	 */
	private ItemStack[] inventory;
	/**
	 * Mirrors the amount in storage and is refreshed after each receive or extract here; it is
	 * saved under its own EnergyLevel key, and getEnergyLevelScaled reads it.
	 */
	public int energyLevel;
	/**
	 * Holds the base metadata, which updateBlock writes back when the slot is empty; a filled slot
	 * writes initMeta + 7.
	 */
	public int initMeta = 0;
	/**
	 * Remembers the last seen slot state (true when slot 0 is non-null), so metadata is rewritten
	 * only when that state changes.
	 */
	private boolean lPearl;
	public boolean linked, supplied, powered;
	/**
	 * Shared LinkedPearl instance, used here only for its isLinked check in establishLink2Way.
	 */
	private static LinkedPearl pearl = new LinkedPearl();
	EnergyStorage storage = new EnergyStorage(Constants.APCapacity);
    
	public TileAccessPoint()
    {
        inventory = new ItemStack[1];
        storage.setEnergyStored(0);
        // Storage starts empty, so energyLevel starts at 0 to match.
        energyLevel = this.getEnergyStored(null);
    }
	
	public void func_145845_h()
	{
        // Energy is pushed only when field_72995_K is false, but the slot check below runs in both
        // cases.
        if(!field_145850_b.field_72995_K)
            pushPower(100);
        // Inserting a pearl flips lPearl from false to true and calls updateBlock once; later
        // calls change nothing until the slot empties again.
        if(lPearl != (inventory[0] != null)){
            lPearl = inventory[0] != null;
            updateBlock();
        }
	}
	
    // A pearl in the slot shifts the block's metadata by 7
    public void updateBlock(){
        int newMeta = 0;
        // For example, with initMeta 2 a filled slot writes 9 and an empty slot writes 2.
        if(lPearl){
            newMeta = initMeta + 7;
        }else{
            newMeta = initMeta;
        }
        field_145850_b.func_72921_c(field_145851_c, field_145848_d, field_145849_e, newMeta, 2);
    }

    public boolean isLinked(){
        // Only a tagged TCItems.linkedPearl in slot 0 can return true; any other item, an untagged
        // pearl or an empty slot returns false.
        if(inventory[0] != null && inventory[0].func_77973_b() == TCItems.linkedPearl && inventory[0].func_77942_o()){
            System.out.println("Pearl present");
            int x = inventory[0].field_77990_d.func_74762_e("x");
            int y = inventory[0].field_77990_d.func_74762_e("y");
            int z = inventory[0].field_77990_d.func_74762_e("z");
            int dim = inventory[0].field_77990_d.func_74762_e("dimID");
            // When field_72995_K is set, the dimension test is skipped and the hub is looked up in
            // this tile's own world, whatever dimID says.
            if(field_145850_b.field_72995_K || dim == field_145850_b.field_73011_w.field_76574_g){
            	if(field_145850_b.func_147439_a(x, y, z) == TCBlocks.hub){
                    System.out.println("Hub present in this dimension");
                    return true;
            	}
            }else{
              // Cross-dimension links need a broadcast chip in the hub's controller
              WorldServer worldSvr = MinecraftServer.func_71276_C().func_71218_a(dim);
              if(worldSvr.func_147439_a(x, y, z) == TCBlocks.hub && worldSvr.func_147438_o(x, y - 1, z) instanceof TileController){
                TileController controller = (TileController)worldSvr.func_147438_o(x, y - 1, z);
                if(controller.hasUpgrade(TCItems.tdBroadcastChip)){
                  return true;   
                }
              }
            }
        }
        return false;
    }

    public boolean transportToHub(EntityPlayer player){
        // Returns false and does nothing unless isLinked passes.
        if(isLinked()){
            int x = inventory[0].field_77990_d.func_74762_e("x");
            int y = inventory[0].field_77990_d.func_74762_e("y");
            int z = inventory[0].field_77990_d.func_74762_e("z");
            int dim = inventory[0].field_77990_d.func_74762_e("dimID");
            int cost = 100;
            // The particles are spawned at the hub's coordinates, not at this block.
            field_145850_b.func_72869_a("portal", x, y + field_145850_b.field_73012_v.nextDouble() * 2.0D, z, field_145850_b.field_73012_v.nextGaussian(), 0.0D, field_145850_b.field_73012_v.nextGaussian());
            // A dimension change happens only when field_72995_K is false, and it assumes the
            // player is an EntityPlayerMP there; it raises the cost from 100 to 250.
            if(dim != player.field_71093_bK && !field_145850_b.field_72995_K){
                EntityPlayerMP playerMP = (EntityPlayerMP)player;
                playerMP.field_71133_b.func_71203_ab().transferPlayerToDimension(playerMP, dim, new DummyTeleporter(playerMP.field_71133_b.func_71218_a(dim)));
                cost = 250;
            }
            // Not enough stored energy hurts the player
            if(extractEnergy(null, cost, false) < cost){
                player.field_70143_R = 0.0F;
                player.func_70097_a(DamageSource.field_76379_h, 5.0F);
            }
            // The value read at the hub position is turned into a ForgeDirection, and the player
            // lands one block out along it, offset by 0.5 on x and z.
            ForgeDirection front = ForgeDirection.getOrientation(player.field_70170_p.func_72805_g(x, y, z));
            player.func_70634_a(x + front.offsetX + 0.5D, y + front.offsetY, z + front.offsetZ + 0.5D);
            player.func_85030_a("mob.endermen.portal", 0.5F, 0.4F / (field_145850_b.field_73012_v.nextFloat() * 0.4F + 0.8F));
            return true;
        }
        return false;
      }

    public boolean establishLink2Way(){
        // Fails when the item is not a LinkedPearl or pearl.isLinked rejects it; the result is
        // otherwise whatever recordAccessPoint returns.
        if(inventory[0].func_77973_b() instanceof LinkedPearl && pearl.isLinked(inventory[0], field_145850_b)){
            int x = inventory[0].field_77990_d.func_74762_e("x");
            int y = inventory[0].field_77990_d.func_74762_e("y");
            int z = inventory[0].field_77990_d.func_74762_e("z");
            int dim = inventory[0].field_77990_d.func_74762_e("dimID");
            // In both branches the controller is looked up one block below the stored hub
            // position, either in this world or in the WorldServer for dimID.
            if(dim == field_145850_b.field_73011_w.field_76574_g){
                TileEntity controller = field_145850_b.func_147438_o(x, y - 1, z);
                // Caps a controller at 10 points: one already listing 10 is left untouched and
                // false is returned.
                if(controller instanceof TileController && ((TileController)controller).accessPoints.size() < 10)
                    return ((TileController)controller).recordAccessPoint(this);
            }else{
                WorldServer worldSvr = MinecraftServer.func_71276_C().func_71218_a(dim);
                TileEntity controller = worldSvr.func_147438_o(x, y - 1, z);
                if(controller instanceof TileController && ((TileController)controller).accessPoints.size() < 10)
                    return ((TileController)controller).recordAccessPoint(this);
            }
        }
        return false;
    }

	@Override
	public boolean canConnectEnergy(ForgeDirection from) 
	{
		// Accepts energy connections from every side.
		return true;
	}

	@Override
	public int receiveEnergy(ForgeDirection from, int maxReceive,
			boolean simulate) 
	{
		// EnergyStorage limits the amount to its free space and receive limit; with simulate true
		// it only reports the amount.
		int received = storage.receiveEnergy(maxReceive, simulate);
		energyLevel = storage.getEnergyStored();
		return received;
	}

	@Override
	public int extractEnergy(ForgeDirection from, int maxExtract,
			boolean simulate) 
	{
		// Returns no more than is stored; energyLevel is refreshed even after a simulated call,
		// when nothing changed.
		int extracted = storage.extractEnergy(maxExtract, simulate);
		energyLevel = storage.getEnergyStored();
		return extracted;
	}

	@Override
	public int getEnergyStored(ForgeDirection from) 
	{
		return storage.getEnergyStored();
	}

	@Override
	public int getMaxEnergyStored(ForgeDirection from) 
	{
		return storage.getMaxEnergyStored();
	}
	
    // Offers energy to each adjacent energy handler and extracts what it accepts
    private void pushPower(int amount)
    {
    	for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS)
    	{
    		TileEntity tile = field_145850_b.func_147438_o(field_145851_c + dir.offsetX, field_145848_d + dir.offsetY, field_145849_e + dir.offsetZ);
        	if (tile instanceof IEnergyHandler)
        	{
        		IEnergyHandler receiver = (IEnergyHandler)tile;
        		// For each of the six directions, a simulated extract finds how much can be given,
        		// the neighbour's receiveEnergy reports what it really took, and only that much is
        		// extracted for real. For example, with 40 stored, an amount of 100 and a
        		// neighbour that accepts 30, the simulated extract gives 40, the neighbour takes
        		// 30 and storage drops to 10.
        		this.extractEnergy(dir.getOpposite(), receiver.receiveEnergy(dir.getOpposite(), this.extractEnergy(dir.getOpposite(), amount, true), false), false);
        	}
    	}
    }
    
    @Override
    public void func_145839_a(NBTTagCompound nbt)
    {
    	super.func_145839_a(nbt);
    	// Reads back the same keys func_145841_b writes; energyLevel is loaded from its own key
    	// rather than recomputed from storage.
    	storage.setEnergyStored(nbt.func_74762_e("Energy"));
    	energyLevel = nbt.func_74762_e("EnergyLevel");
    	linked = nbt.func_74767_n("Linked");
    	initMeta = nbt.func_74762_e("initMeta");
    	
    	NBTTagList itemList = nbt.func_150295_c("Items", 10);
    	
    	// The slot array is rebuilt at func_70302_i_ length before it is filled, so any slot
    	// missing from the list stays null.
    	this.inventory = new ItemStack[this.func_70302_i_()];
    	
    	for(int i = 0; i < itemList.func_74745_c(); i++)
    	{
    		NBTTagCompound itemTag = itemList.func_150305_b(i);
    		byte slot = itemTag.func_74771_c("Slot");
    		// List entries whose Slot byte falls outside 0 to length-1 are skipped.
    		if(slot >= 0 && slot < inventory.length)
    		{
    			inventory[slot] = ItemStack.func_77949_a(itemTag);
    		}
    	}
    }
    
    @Override
    public void func_145841_b(NBTTagCompound nbt)
    {
    	super.func_145841_b(nbt);
    	nbt.func_74768_a("Energy", getEnergyStored(null));
    	nbt.func_74768_a("EnergyLevel", energyLevel);
    	nbt.func_74757_a("Linked", linked);
    	nbt.func_74768_a("initMeta", this.initMeta);
    	
    	NBTTagList itemList = new NBTTagList();
    	
    	for(int i = 0; i < inventory.length; i++)
    	{
    		// Only non-null slots are written, each tagged with its index as a byte so that
    		// func_145839_a can put it back.
    		if(inventory[i] != null)
    		{
    			NBTTagCompound itemTag = new NBTTagCompound();
    			itemTag.func_74774_a("Slot", (byte)i);
    			inventory[i].func_77955_b(itemTag);
    			itemList.func_74742_a(itemTag);
    		}
    	}
    	nbt.func_74782_a("Items", itemList);
    }
    
    @Override
    public Packet func_145844_m()
    {
		super.func_145844_m();
		NBTTagCompound nbt = new NBTTagCompound();
    	return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, nbt);
    }
    
    @Override
    public void onDataPacket(NetworkManager netManager, S35PacketUpdateTileEntity pkt)
    {
    	super.onDataPacket(netManager, pkt);
    	pkt.func_148857_g();
    }

	@Override
	public int func_70302_i_() 
	{
		return this.inventory.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) 
	{
		return this.inventory[slot];
	}
	
    @Override
    public ItemStack func_70298_a(int slot, int amount)
    {
        ItemStack stack = this.func_70301_a(slot);
        if(stack != null)
            if(stack.field_77994_a <= amount){
                this.func_70299_a(slot, null);
            }else {
                stack = stack.func_77979_a(amount);
            }
        return stack;
    }
	
    @Override
    public ItemStack func_70304_b(int slot){
        ItemStack stack = this.func_70301_a(slot);
        // Clearing goes through func_70299_a, so taking out a tagged pearl here also unregisters
        // this point.
        if(stack != null)
            this.func_70299_a(slot, null);
    	return stack;
    }

	@Override
	public void func_70299_a(int slot, ItemStack stack) 
	{
        // Removing a linked pearl unregisters this access point from the hub's controller
        if(slot == 0 && stack == null && inventory[0] != null && inventory[0].func_77942_o()){
            // Runs only when slot 0 is cleared while it holds a tagged stack. The ID is looked up
            // by this tile's own coordinates and dimension, and nothing is removed if no
            // TileController sits below the stored hub position.
            int hubX = func_70301_a(0).field_77990_d.func_74762_e("x");
            int hubY = func_70301_a(0).field_77990_d.func_74762_e("y");
            int hubZ = func_70301_a(0).field_77990_d.func_74762_e("z");
            int hubDim = func_70301_a(0).field_77990_d.func_74762_e("dimID");
            if(hubDim == field_145850_b.field_73011_w.field_76574_g){
                if(field_145850_b.func_147438_o(hubX, hubY - 1, hubZ) != null && field_145850_b.func_147438_o(hubX, hubY - 1, hubZ) instanceof TileController){
                    TileController controller = (TileController)field_145850_b.func_147438_o(hubX, hubY - 1, hubZ);
                    int ID = controller.getPointID(new PointCoords(field_145851_c, field_145848_d, field_145849_e, field_145850_b.field_73011_w.field_76574_g));
                    controller.removeAP(ID);
                }
            }else{
                WorldServer worldSvr = MinecraftServer.func_71276_C().func_71218_a(hubDim);
                if(worldSvr.func_147438_o(hubX, hubY - 1, hubZ) != null && worldSvr.func_147438_o(hubX, hubY - 1, hubZ) instanceof TileController){
                    TileController controller = (TileController)worldSvr.func_147438_o(hubX, hubY - 1, hubZ);
                    int ID = controller.getPointID(new PointCoords(field_145851_c, field_145848_d, field_145849_e, field_145850_b.field_73011_w.field_76574_g));
                    controller.removeAP(ID);
                }
            }
        }
		// Stacks larger than func_70297_j_ (64) are trimmed in place before they are stored.
		if (stack != null && stack.field_77994_a > func_70297_j_())
			stack.field_77994_a = func_70297_j_();
		this.inventory[slot] = stack;
	}

	@Override
	public String func_145825_b() 
	{
		return null;
	}

	@Override
	public boolean func_145818_k_() 
	{
		return false;
	}

	@Override
	public int func_70297_j_() 
	{
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) 
	{
        // Stays usable only while this tile is still the one at its own position and func_70092_e
        // to the block centre is under 64.0.
        return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this && player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) < 64.0D;
	}
	
	public void func_70295_k_()
	{
		
	}
	
	public void func_70305_f()
	{
		
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) 
	{
		// Accepts any item in the slot, not only linked pearls; isLinked and establishLink2Way
		// check the item later.
		return true;
	}
	
	@SideOnly(Side.CLIENT)
    public int getEnergyLevelScaled(int scale)
    {
        // Scales the mirrored energyLevel with integer maths, which truncates. For example, 2500
        // stored out of 10000 with a scale of 50 gives 125000 / 10000 = 12.
        return this.energyLevel * scale / this.storage.getMaxEnergyStored();
    }
}
