/*
 * Energy buffer block that drains 10 units on every update call and sets its metadata to 1 while
 * it holds any energy and to 0 when empty. Power can arrive from any side through IEnergyHandler,
 * and the metadata is only rewritten when the has-energy state changes.
 */
package me.alnevia.transportcraft.tileentities;

import cofh.api.energy.EnergyStorage;
import cofh.api.energy.IEnergyHandler;

import me.alnevia.transportcraft.Constants;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public class TileGuardian extends TileEntity implements IEnergyHandler
{
	public static final String tileEntityName = "tileGuardian";
	
	private EnergyStorage storage = new EnergyStorage(Constants.GuardianCapacity);
	
	/**
	 * Cached has-energy state, starting false; update compares it with isPowered to detect
	 * changes.
	 */
	private boolean isPowered;
	
	@Override
	public void func_145845_h()
	{
		// The drain runs on every call without checking the world side, and takes whatever is left
		// when fewer than 10 units remain.
		this.extractEnergy(null, 10, false);
		
		if(this.isPowered != this.isPowered())
		{
			this.isPowered = this.isPowered();
			this.updateBlock();
		}
	}
	
	public boolean isPowered()
	{
		return this.getEnergyStored(null)>0;
	}

	public void updateBlock()
	{
		int newMeta = 0;
		
		if(this.isPowered)
		{
			newMeta = 1;
		}
		else
		{
			newMeta = 0;
		}
		
		this.field_145850_b.func_72921_c(this.field_145851_c, this.field_145848_d, this.field_145849_e, newMeta, 3);
	}
	
	@Override
	public boolean canConnectEnergy(ForgeDirection from)
	{
		return true;
	}

	@Override
	public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate)
	{
		return this.storage.receiveEnergy(maxReceive, simulate);
	}

	@Override
	public int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate)
	{
		return this.storage.extractEnergy(maxExtract, simulate);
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

}
