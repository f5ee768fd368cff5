/*
 * Holds an energy buffer, a four-slot inventory for upgrade items and a list of registered access
 * point coordinates, and sends both players and power to those points. On each update call, with a
 * TileHub directly above, it drains one unit, offers up to 100 units to every adjacent energy
 * handler, then sends power to each listed point flagged to receive it. It then rewrites its block
 * metadata whenever the has-energy state flips. transportToAP moves a player to a point in the
 * same dimension for 100 units, or to another dimension for 250 units when the tdBroadcastChip is
 * installed, and drops entries whose point is gone or unlinked.
 */
package me.alnevia.transportcraft.tileentities;

import cofh.api.energy.EnergyStorage;
import cofh.api.energy.IEnergyHandler;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

import me.alnevia.transportcraft.Constants;
import me.alnevia.transportcraft.DummyTeleporter;
import me.alnevia.transportcraft.PointCoords;
import me.alnevia.transportcraft.item.TCItems;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.ForgeDirection;

public class TileController extends TileEntity implements IInventory, IEnergyHandler
{
	public static final String tileEntityName = "tileController";
	
    /**
     * Slots hold upgrade items; hasUpgrade and getUpgradeSlot scan indices 0 to 3, so the array
     * must keep at least four slots.
     */
    private ItemStack[] inventory;
    /**
     * Mirror of the storage amount, refreshed after every receive or extract made through this
     * class and read by getEnergyLevelScaled; NBT saves and loads it under its own key.
     */
    public int energyLevel;
    /**
     * List indices act as the point IDs used by transportToAP, removeAP and getAccessPoint, so
     * removing an entry shifts every later ID down by one.
     */
    public ArrayList<PointCoords> accessPoints = new ArrayList<>();
    /**
     * Last has-energy state written to the block, compared on each update so metadata is only
     * rewritten on a change.
     */
    private boolean powered;
    private int lastListSize = 0;
    /**
     * Base metadata; the powered state adds 7 to it.
     */
    public int initMeta = 0;

    private EnergyStorage storage = new EnergyStorage(Constants.ControllerCapacity);

    public TileController()
    {
        inventory = new ItemStack[4];
        this.storage.setEnergyStored(200);
        this.energyLevel = this.getEnergyStored(null);
        // Starts false while the storage holds 200, so the first server-side update sees a
        // mismatch and writes the powered metadata.
        this.powered = false;
    }
    
    @Override
    public void func_145845_h()
    {
    	// All work runs only when the world flag field_72995_K is false.
    	if (!this.field_145850_b.field_72995_K)
    	{
    		// Only active while a hub sits directly on top
    		if(this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e) instanceof TileHub)
    		{
	    		// One unit is drained on every call while the hub is present, before any power is
	    		// pushed or transmitted.
	    		this.extractEnergy(null, 1, false);
	    		this.pushPower(100);
	    		this.performChecksAndTransmit();
    		}
    		
    		// isPowered is compared against the cached flag so the world metadata is written once
    		// per state change, not on every call.
    		if(this.powered != this.isPowered())
    		{
    			this.powered = this.isPowered();
    			this.updateBlock();
    		}
    	}
    }
    
    public boolean isPowered()
    {
    	return this.getEnergyStored(null) > 0;
    }
    
    public void updateBlock()
    {
    	int newMeta = 0;
    	
    	if (this.powered)
    	{
    		// For example, initMeta 2 gives metadata 9 while powered and 2 when empty.
    		newMeta = this.initMeta + 7;
    	}
    	else
    	{
    		newMeta = this.initMeta;
    	}
    	
    	this.field_145850_b.func_72921_c(this.field_145851_c, this.field_145848_d, this.field_145849_e, newMeta, 2);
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
        // If the slot holds no more than amount, the slot is cleared and the whole stack returned;
        // otherwise amount is split off, e.g. 10 held and 3 asked returns 3 and leaves 7.
        ItemStack stack = this.func_70301_a(slot);
        if (stack != null)
        {
            if (stack.field_77994_a <= amount)
                this.func_70299_a(slot, null);
            else
            {
                stack = stack.func_77979_a(amount);
            }
        }
        return stack;
    }

    @Override
    public ItemStack func_70304_b(int slot)
    {
        ItemStack stack = this.func_70301_a(slot);
        if (stack != null)
        {
            this.func_70299_a(slot, null);
        }
        return stack;
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack)
    {
        // Stacks above the 64 limit are cut down to 64 in place before being stored.
        if (stack != null && stack.field_77994_a > this.func_70297_j_())
        {
            stack.field_77994_a = this.func_70297_j_();
        }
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
        // Usable only while this tile is still the one at its position and the player's squared
        // distance to its centre is under 64, i.e. within 8 blocks.
        return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this && player.func_70092_e(this.field_145851_c + 0.5, this.field_145848_d + 0.5, this.field_145849_e + 0.5) < 64;
    }

    @Override
    public void func_70295_k_() {}

    @Override
    public void func_70305_f() {}

    @Override
    public boolean func_94041_b(int slot, ItemStack stack)
    {
        return true;
    }

    @Override
    public boolean canConnectEnergy(ForgeDirection from)
    {
        return true;
    }

    @Override
    public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate)
    {
        // energyLevel is refreshed after every call, including simulated ones, where the storage
        // amount is unchanged.
        int received = this.storage.receiveEnergy(maxReceive, simulate);
        this.energyLevel = this.storage.getEnergyStored();
        return received;
    }

    @Override
    public int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate)
    {
        int extracted = this.storage.extractEnergy(maxExtract, simulate);
        this.energyLevel = this.storage.getEnergyStored();
        return extracted;
    }

    @Override
    public int getEnergyStored(ForgeDirection from)
    {
        return this.storage.getEnergyStored();
    }

    @Override
    public int getMaxEnergyStored(ForgeDirection from)
    {
        return this.storage.getMaxEnergyStored();
    }
    
    private void pushPower(int amount)
    {
        for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS)
        {
            TileEntity tile = this.field_145850_b.func_147438_o(this.field_145851_c + dir.offsetX, this.field_145848_d + dir.offsetY, this.field_145849_e + dir.offsetZ);

            if (tile instanceof IEnergyHandler)
            {
            	IEnergyHandler receiver = (IEnergyHandler) tile;
                // Simulates taking amount to see what is available, offers that to the neighbour,
                // then really extracts only what the neighbour accepted; with 60 stored and amount
                // 100, 60 is offered, and if 40 is taken only 40 leaves.
                this.extractEnergy(dir.getOpposite(), receiver.receiveEnergy(dir.getOpposite(), this.extractEnergy(dir.getOpposite(), amount, true), false), false);
            }
        }
    }

    @SideOnly(Side.CLIENT)
    public int getEnergyLevelScaled(int scale)
    {
        // Integer division truncates; with energyLevel at half the capacity and scale 50 this
        // returns 25.
        return this.energyLevel * scale / Constants.ControllerCapacity;
    }
    
    public boolean recordAccessPoint(TileAccessPoint access)
    {
    	// The key is the point's block position plus the dimension id of its world.
    	PointCoords coords = new PointCoords(access.field_145851_c, access.field_145848_d, access.field_145849_e, access.func_145831_w().field_73011_w.field_76574_g);
    	
    	// A point already in the list is not added again and false is returned.
    	if (!(this.containsCoords(coords)))
    	{
    		this.accessPoints.add(coords);
    		return true;
    	}
    	else
    	{
    		return false;
    	}
    }

	public ArrayList<PointCoords> getAccessPoints()
	{
		return this.accessPoints;
	}
	
	public PointCoords getAccessCoords(int entry)
	{
		return this.accessPoints.get(entry);
	}

	/**
	 * Linear scan using PointCoords.isEqual; true on the first match.
	 */
	public boolean containsCoords(PointCoords coords)
	{
		if (this.accessPoints.isEmpty())
			return false;

		for (int i = 0; i<this.accessPoints.size();i++)
		{
			if (coords.isEqual(this.accessPoints.get(i)))
			{
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Resolves the stored dimension through the server so points in other worlds can be reached;
	 * returns null when no TileAccessPoint stands at the coordinates, and an out-of-range entry
	 * throws from ArrayList.get.
	 */
	public TileAccessPoint getAccessPoint(int entry) {
		PointCoords coords = this.getAccessCoords(entry);

		WorldServer worldSvr = MinecraftServer.func_71276_C().func_71218_a(coords.getDim());
		if (worldSvr.func_147438_o(coords.getX(), coords.getY(), coords.getZ()) instanceof TileAccessPoint)
		{
			return (TileAccessPoint)worldSvr.func_147438_o(coords.getX(), coords.getY(), coords.getZ());
		}
		else
		{
			return null;
		}

	}
	
	/**
	 * Returns the index of the first equal entry, or -1 when none matches or the list is empty.
	 */
	public int getPointID(PointCoords coords)
	{
		if (this.accessPoints.isEmpty())
			return -1;

		for (int i = 0; i<this.accessPoints.size();i++)
		{
			if (coords.isEqual(this.accessPoints.get(i)))
			{
				return i;
			}
		}
		return -1;
	}
	
    @Override
    public void func_145839_a(NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);

        // Inventory
        NBTTagList itemList = nbt.func_150295_c("Items", 10);
        // The inventory is replaced with an empty array of the current size, and saved slots
        // outside its range are ignored.
        this.inventory = new ItemStack[this.func_70302_i_()];
        for (int i = 0; i < itemList.func_74745_c(); i++)
        {
            NBTTagCompound itemTag = itemList.func_150305_b(i);
            byte slot = itemTag.func_74771_c("Slot");
            if (slot >= 0 && slot < inventory.length)
            {
                inventory[slot] = ItemStack.func_77949_a(itemTag);
            }
        }
        
        // Access Points
        NBTTagList pointList = nbt.func_150295_c("Points", 10);
        // Points are appended in saved order, which keeps their index-based IDs the same as when
        // written.
        for (int i = 0; i < pointList.func_74745_c(); i++)
        {
            NBTTagCompound pointTag = pointList.func_150305_b(i);
    		accessPoints.add(new PointCoords(pointTag.func_74762_e("x"), pointTag.func_74762_e("y"), pointTag.func_74762_e("z"), pointTag.func_74762_e("dimID"), pointTag.func_74779_i("name"), pointTag.func_74767_n("recievesPower")));
        }

        this.initMeta = nbt.func_74762_e("initMeta");
        this.energyLevel = nbt.func_74762_e("EnergyLevel");
        // Storage is restored from "Energy", while energyLevel was loaded separately from
        // "EnergyLevel".
        this.storage.setEnergyStored(nbt.func_74762_e("Energy"));
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt)
    {
        super.func_145841_b(nbt);

        // Inventory
        NBTTagList itemList = new NBTTagList();
        for (int i = 0; i < inventory.length; i++)
        {
            if (inventory[i] != null)
            {
                NBTTagCompound itemTag = new NBTTagCompound();
                // The slot index is stored as a byte so the read side can put each stack back in
                // place.
                itemTag.func_74774_a("Slot", (byte) i);
                inventory[i].func_77955_b(itemTag);
                itemList.func_74742_a(itemTag);
            }
        }
        nbt.func_74782_a("Items", itemList);
        
        // Access Points.

        NBTTagList pointList = new NBTTagList();
        for (int i = 0; i < accessPoints.size(); i++)
        {
            NBTTagCompound pointTag = new NBTTagCompound();
            pointTag.func_74768_a("x", this.accessPoints.get(i).getX());
            pointTag.func_74768_a("y", this.accessPoints.get(i).getY());
            pointTag.func_74768_a("z", this.accessPoints.get(i).getZ());
            pointTag.func_74768_a("dimID", this.accessPoints.get(i).getDim());
            pointTag.func_74778_a("name", this.accessPoints.get(i).getName());
            // The "recievesPower" key must match the spelling used when reading.
            pointTag.func_74757_a("recievesPower", this.accessPoints.get(i).getRecievesPower());

            pointList.func_74742_a(pointTag);
        }
        nbt.func_74782_a("Points", pointList);

        nbt.func_74768_a("initMeta", this.initMeta);
        nbt.func_74768_a("EnergyLevel", this.energyLevel);
        nbt.func_74768_a("Energy", this.getEnergyStored(null));
    }
	
	/**
	 * Returns false for an out-of-range ID; on success every later ID shifts down by one.
	 */
	public boolean removeAP(int ID)
	{
		if (ID >= 0 && ID<this.accessPoints.size())
		{
			this.accessPoints.remove(ID);
			return true;
		}
		return false;
	}
	
	public void transportToAP(int PointID, EntityPlayer player)
	{
		// Does nothing when PointID is not below the list size.
		if (this.accessPoints.size()>PointID)
		{
			PointCoords coords = this.accessPoints.get(PointID);
			
			if(coords.getDim() == field_145850_b.field_73011_w.field_76574_g)
			{

				if(field_145850_b.func_147438_o(coords.getX(), coords.getY(), coords.getZ())!=null && (field_145850_b.func_147438_o(coords.getX(), coords.getY(), coords.getZ()) instanceof TileAccessPoint))
				{
					// An access point with slot 0 empty counts as unlinked, and its entry is
					// removed.
					if(((TileAccessPoint)field_145850_b.func_147438_o(coords.getX(), coords.getY(), coords.getZ())).func_70301_a(0)!=null)
					{
			        	// The simulated check comes first so nothing is drained unless the full
			        	// 100 is available; with 80 stored the simulation returns 80, nothing is
			        	// taken and the else branch runs.
			        	if(this.extractEnergy(null, 100, true)==100 && this.extractEnergy(null, 100, false)==100)
			        	{
				        	int f = field_145850_b.func_72805_g(coords.getX(), coords.getY(), coords.getZ());
				        	
				        	// Powered access points store their facing offset by 7
				        	f = f>6? f-7 : f;
				        	
				        	ForgeDirection front = ForgeDirection.getOrientation(f);
				        	
				        	// The player lands on the block centre, one step past the point's
				        	// front face.
				        	player.func_70634_a(coords.getX()+0.5+front.offsetX, coords.getY()+front.offsetY, coords.getZ()+0.5+front.offsetZ);
			
				        	player.func_85030_a("mob.endermen.portal", 0.5F, 0.4F / (field_145850_b.field_73012_v.nextFloat() * 0.4F + 0.8F));
			        	}
			        	else
			        	{
			        		// The message is sent only when the world flag field_72995_K is true.
			        		if (field_145850_b.field_72995_K)
			        		{
			        			player.func_145747_a(new ChatComponentText("Insufficient Power."));
			        		}
			        	}
					}
					else
					{
						player.func_145747_a(new ChatComponentText("Access Point no longer linked."));
						this.accessPoints.remove(PointID);
					}
				}
				else
				{
					player.func_145747_a(new ChatComponentText("Access Point no longer present."));
					this.accessPoints.remove(PointID);
				}
			}
			else if(this.hasUpgrade(TCItems.tdBroadcastChip))
			{
		    	WorldServer worldSvr = MinecraftServer.func_71276_C().func_71218_a(coords.getDim());
				if(worldSvr.func_147438_o(coords.getX(), coords.getY(), coords.getZ())!=null && (worldSvr.func_147438_o(coords.getX(), coords.getY(), coords.getZ()) instanceof TileAccessPoint))
				{
					if(((TileAccessPoint)worldSvr.func_147438_o(coords.getX(), coords.getY(), coords.getZ())).func_70301_a(0)!=null)
					{
			        	if(this.extractEnergy(null, 250, true)==250 && this.extractEnergy(null, 250, false)==250)
			        	{
				        	// The dimension transfer is only done for an EntityPlayerMP, which the
				        	// player is cast to here.
				        	EntityPlayerMP playerMP = (EntityPlayerMP)player;
				        	playerMP.field_71133_b.func_71203_ab().transferPlayerToDimension(playerMP, coords.getDim(), new DummyTeleporter(playerMP.field_71133_b.func_71218_a(coords.getDim())));
				        	
				        	// The facing is read from the target world, since the point lives
				        	// there rather than in this tile's world.
				        	int f = worldSvr.func_72805_g(coords.getX(), coords.getY(), coords.getZ());
				        	
				        	f = f>6? f-7 : f;
				        	
				        	ForgeDirection front = ForgeDirection.getOrientation(f);
				        	
				        	player.func_70634_a(coords.getX()+0.5+front.offsetX, coords.getY()+front.offsetY, coords.getZ()+0.5+front.offsetZ);
			
				        	// The sound pitch is randomised with this tile's world random, giving
				        	// roughly 0.33 to 0.5.
				        	player.func_85030_a("mob.endermen.portal", 0.5F, 0.4F / (field_145850_b.field_73012_v.nextFloat() * 0.4F + 0.8F));
			        	}
			        	else
			        	{
			        		if (field_145850_b.field_72995_K)
			        		{
			        			player.func_145747_a(new ChatComponentText("Insufficient Power."));
			        		}
			        	}
					}
					else
					{
						player.func_145747_a(new ChatComponentText("Access Point no longer linked."));
						this.accessPoints.remove(PointID);
					}
				}
				else
				{
					player.func_145747_a(new ChatComponentText("Access Point no longer present."));
					this.accessPoints.remove(PointID);
				}
			}
		}
	}
	
	public void transmitPower(TileAccessPoint point, int amount)
	{
		if (point != null)
		{
			// Nothing is sent without a powerBroadcastChip; its damage value times 5 sets the
			// divisor, and 0 falls back to 2.
			int slot = this.getUpgradeSlot(TCItems.powerBroadcastChip);
			if (slot != -1)
			{
	    		int factor = this.inventory[slot].func_77960_j()*5;
	    		factor = factor == 0 ? 2 : factor;
				
	    		// With amount 10 and damage 0, 10 is simulated, 5 offered to the point, and only
	    		// what the point accepts is extracted; damage 2 makes the factor 10 and offers 1.
	    		this.extractEnergy(null, point.receiveEnergy(null, this.extractEnergy(null, amount, true)/factor, false), false);
			}
		}
	}
	
	public boolean performChecksAndTransmit()
    {
        // getAccessPoint may return null for a missing point, which transmitPower ignores.
        for (int i = 0; i < this.accessPoints.size(); i++)
        {
        	if (this.getAccessCoords(i).getRecievesPower())
        	{
                this.transmitPower(this.getAccessPoint(i), 10);
        	}
        }
		// The result is false in every case.
		return false;
    }
	
    public boolean hasUpgrade(Item upgrade)
    {
    	// Only the first four slots are scanned, returning true at the first item that matches.
    	for (int i = 0; i < 4; i++)
    	{
    		if (this.inventory[i] != null && inventory[i].func_77973_b() == upgrade)
    		{
    			return true;
    		}
    	}
		return false;
    }
    
    public int getUpgradeSlot(Item upgrade)
    {
    	// Returns the first matching slot index, or -1 when no slot holds the upgrade.
    	for (int i = 0; i < 4; i++)
    	{
    		if (this.inventory[i] != null && inventory[i].func_77973_b() == upgrade)
    		{
    			return i;
    		}
    	}
		return -1;
    }
}
