/*
 * Keeps a two-slot inventory and an energy store, and on each server tick links the item in slot 0
 * to this hub's position and dimension, spending one dust from slot 1. LinkedPearl.link and
 * LinkingBauble.link write the link; this tile picks the item and reads the stack's x, y, z and
 * dimID tags to see whether it is already linked here. Energy moving through receiveEnergy or
 * extractEnergy is mirrored in energyLevel, which the client screen scales.
 */
package me.alnevia.transportcraft.tileentities;

import cofh.api.energy.EnergyStorage;
import cofh.api.energy.IEnergyHandler;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import me.alnevia.transportcraft.Constants;
import me.alnevia.transportcraft.item.LinkedPearl;
import me.alnevia.transportcraft.item.LinkingBauble;
import me.alnevia.transportcraft.item.TCItems;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemEnderPearl;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Slot 0 holds the item to link and slot 1 the redstone or glowstone dust each link uses. Energy
 * comes from whatever pushes it in, the controller below.
 */
public class TileHub extends TileInventory implements IEnergyHandler
{
    public static final String tileEntityName = "tileTransHub";

    /**
     * Copy of the stored energy, refreshed after every receive or extract and saved under its own
     * key, for the screen's bar.
     */
    public int energyLevel;
    private EnergyStorage storage = new EnergyStorage(Constants.HubCapacity);

    public TileHub()
    {
        super(2);
    }

    /**
     * On the server, one dust links the item in slot 0 here: an ender pearl becomes a linked pearl,
     * a resonant pearl a resonant linked pearl, and a linked pearl or linking bauble is linked
     * again. An item already linked here is left alone.
     */
    @Override
    public void func_145845_h()
    {
        ItemStack stack = inventory[0];
        ItemStack dust = inventory[1];
        // The isLinkedHere check keeps an item already linked here from using up a dust on every
        // tick it sits in slot 0.
        if (field_145850_b.field_72995_K || stack == null || dust == null || isLinkedHere(stack))
            return;
        // Only redstone or glowstone dust pays for a link; any other item in slot 1 blocks
        // linking.
        if (dust.func_77973_b() != Items.field_151137_ax && dust.func_77973_b() != Items.field_151114_aO)
            return;

        Item item = stack.func_77973_b();
        // The resonant pearl is matched before the ItemEnderPearl test, so it never falls into
        // that branch; linked pearls and baubles are relinked in place rather than replaced.
        if (item == TCItems.resonantPearl)
            inventory[0] = ((LinkedPearl) TCItems.resonantLinkedPearl).link(new ItemStack(TCItems.resonantLinkedPearl), this);
        else if (item instanceof ItemEnderPearl)
            inventory[0] = ((LinkedPearl) TCItems.linkedPearl).link(new ItemStack(TCItems.linkedPearl), this);
        else if (item instanceof LinkedPearl)
            ((LinkedPearl) item).link(stack, this);
        else if (item instanceof LinkingBauble)
            ((LinkingBauble) item).link(stack, this);
        else
            return;
        // Reached only when a branch linked something; takes one dust from slot 1, emptying the
        // slot when the last goes.
        func_70298_a(1, 1);
    }

    /**
     * A spent bauble, no longer "useable", counts as not linked.
     */
    private boolean isLinkedHere(ItemStack stack)
    {
        // A missing x, y, z or dimID reads as 0, so a tag lacking them matches only a hub at 0, 0,
        // 0 in dimension 0.
        NBTTagCompound tag = stack.field_77990_d;
        return tag != null && tag.func_74762_e("x") == field_145851_c && tag.func_74762_e("y") == field_145848_d && tag.func_74762_e("z") == field_145849_e
                && tag.func_74762_e("dimID") == field_145850_b.field_73011_w.field_76574_g
                && (!(stack.func_77973_b() instanceof LinkingBauble) || tag.func_74767_n("useable"));
    }

    @Override
    public boolean canConnectEnergy(ForgeDirection from)
    {
        return true;
    }

    @Override
    public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate)
    {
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

    @SideOnly(Side.CLIENT)
    public int getEnergyLevelScaled(int scale)
    {
        // The product comes before the division so the integer result is not cut to 0; for example
        // 5000 of 10000 at scale 50 gives 25.
        return this.energyLevel * scale / this.storage.getMaxEnergyStored();
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);
        this.energyLevel = nbt.func_74762_e("EnergyLevel");
        this.storage.setEnergyStored(nbt.func_74762_e("Energy"));
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt)
    {
        super.func_145841_b(nbt);
        nbt.func_74768_a("EnergyLevel", this.energyLevel);
        nbt.func_74768_a("Energy", this.getEnergyStored(null));
    }
}
