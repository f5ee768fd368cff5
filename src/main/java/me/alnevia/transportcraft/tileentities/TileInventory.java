/*
 * Backs a tile's slots with an ItemStack array of fixed size, serving the IInventory calls on it
 * and saving the filled slots to NBT as a list under "Items", each tagged with its slot byte.
 * Reading rebuilds the array at the current size, so a saved slot outside it is dropped.
 * Subclasses set the size and reach the array directly.
 */
package me.alnevia.transportcraft.tileentities;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

/**
 * The slots of the hub and the linkable block, saved under "Items" as the other tiles save theirs.
 */
public abstract class TileInventory extends TileEntity implements IInventory
{
    protected ItemStack[] inventory;

    public TileInventory(int size)
    {
        inventory = new ItemStack[size];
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
        // A take of the whole stack or more empties the slot; a smaller one splits that many off.
        ItemStack stack = this.func_70301_a(slot);
        if (stack != null)
        {
            if (stack.field_77994_a <= amount)
                this.func_70299_a(slot, null);
            else
                stack = stack.func_77979_a(amount);
        }
        // Null for an empty slot; when split, the slot keeps the rest, so 10 dust taking 3 returns
        // 3 and leaves 7.
        return stack;
    }

    @Override
    public ItemStack func_70304_b(int slot)
    {
        ItemStack stack = this.func_70301_a(slot);
        if (stack != null)
            this.func_70299_a(slot, null);
        return stack;
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack)
    {
        // A stack above 64 is cut to 64 in place, so the caller's own stack object changes too.
        if (stack != null && stack.field_77994_a > this.func_70297_j_())
            stack.field_77994_a = this.func_70297_j_();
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
        // distance to the block's centre is under 64, that is within 8 blocks.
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
    public void func_145839_a(NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);
        NBTTagList itemList = nbt.func_150295_c("Items", 10);
        // The array is rebuilt empty first, so any slot missing from the list reads back as null.
        this.inventory = new ItemStack[this.func_70302_i_()];
        for (int i = 0; i < itemList.func_74745_c(); i++)
        {
            NBTTagCompound itemTag = itemList.func_150305_b(i);
            byte slot = itemTag.func_74771_c("Slot");
            if (slot >= 0 && slot < inventory.length)
                inventory[slot] = ItemStack.func_77949_a(itemTag);
        }
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt)
    {
        super.func_145841_b(nbt);
        NBTTagList itemList = new NBTTagList();
        for (int i = 0; i < inventory.length; i++)
        {
            if (inventory[i] != null)
            {
                NBTTagCompound itemTag = new NBTTagCompound();
                // Only filled slots are written, each with its index as a byte, which keeps the
                // index within what the reader checks.
                itemTag.func_74774_a("Slot", (byte) i);
                inventory[i].func_77955_b(itemTag);
                itemList.func_74742_a(itemTag);
            }
        }
        nbt.func_74782_a("Items", itemList);
    }
}
