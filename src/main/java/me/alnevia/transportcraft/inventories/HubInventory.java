/*
 * Builds the slot container for a TileHub: two tile slots followed by the 36 player slots, with
 * shift-click routing between them and syncing of the tile's energyLevel to every listener.
 * Container slot 0 wraps tile index 1, and slot 1 wraps tile index 0 through HubSlot. That makes
 * container indices 2-28 the main inventory and 29-37 the hotbar. The energy value goes out under
 * id 0 from func_75132_a and func_75142_b and comes back in func_75137_b, which writes it into the
 * client copy of the tile.
 */
package me.alnevia.transportcraft.inventories;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import me.alnevia.transportcraft.item.LinkedPearl;
import me.alnevia.transportcraft.item.LinkingBauble;
import me.alnevia.transportcraft.item.TCItems;
import me.alnevia.transportcraft.tileentities.TileHub;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemEnderPearl;
import net.minecraft.item.ItemStack;

public class HubInventory extends Container
{

	private static final int GUI_HEIGHT = 84;

	private TileHub tileHub;
	/**
	 * Energy value last sent; func_75142_b compares against it so an unchanged level is not
	 * resent.
	 */
	private int lastEnergyLevel;

	public HubInventory(final InventoryPlayer inventory, final TileHub tileEntity)
	{
		// The order of these two calls fixes the container indices that func_82846_b depends on.
		func_75146_a(new Slot(tileEntity, 1, 64, 32));
		func_75146_a(new HubSlot(tileEntity, 0, 92, 32));

		tileHub = tileEntity;
		bindPlayerInventory(inventory);
	}
	
	protected void bindPlayerInventory(final InventoryPlayer invPlayer) {
		for (int y = 0; y < 3; y++)
			for (int x = 0; x < 9; x++) {
				// Rows map to player indices 9-35; e.g. x=0, y=1 gives index 18 drawn at (8, 102).
				final int slot = x + y * 9 + 9;
				final int realX = 8 + x * 18;
				final int realY = GUI_HEIGHT + y * 18;
				func_75146_a(new Slot(invPlayer, slot, realX, realY));
			}
		// Hotbar indices 0-8 are added last, so they become container slots 29-37.
		for (int i = 0; i < 9; i++) {
			final int x = 8 + i * 18;
			func_75146_a(new Slot(invPlayer, i, x, 142));
		}
	}
	
	public boolean func_75145_c(final EntityPlayer player) {
		return tileHub.func_70300_a(player);
	}

	@Override
	public void func_75132_a(final ICrafting crafter)
	{
		super.func_75132_a(crafter);
		crafter.func_71112_a(this, 0, tileHub.energyLevel);
	}

	@Override
	public void func_75142_b()
	{
		super.func_75142_b();

		for (int i = 0; i < field_75149_d.size(); i++)
		{
			final ICrafting icrafting = (ICrafting) field_75149_d.get(i);
			// The check sits inside the loop so that a change reaches every listener before
			// lastEnergyLevel is updated below.
			if (lastEnergyLevel != tileHub.energyLevel) icrafting.func_71112_a(this, 0, tileHub.energyLevel);
		}

		lastEnergyLevel = tileHub.energyLevel;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_75137_b(final int bar, final int newVal)
	{
		// Only id 0 carries a value; any other id is ignored.
		if (bar == 0) tileHub.energyLevel = newVal;
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int slotPara)
	{
		ItemStack itemstack = null;

		Slot slot = (Slot) this.field_75151_b.get(slotPara);

		if (slot != null && slot.func_75216_d())
		{
			final ItemStack slotStack = slot.func_75211_c();
			itemstack = slotStack.func_77946_l();

			// The source is a player slot, since container slots 0 and 1 belong to the tile.
			if (slotPara >= 2)
			{
				// These two items may only go to container slot 0 (tile index 1); the range end is
				// exclusive.
				if (slotStack.func_77973_b() == Items.field_151137_ax || slotStack.func_77973_b() == Items.field_151114_aO)
				{
					if (!this.func_75135_a(slotStack, 0, 1, false))
					{
						return null;
					}
				}
				else if (slotStack.func_77973_b() == Items.field_151079_bi
						|| slotStack.func_77973_b() == TCItems.resonantPearl)
				{
					// Pearl-like items go to the HubSlot one at a time, and only when it is empty.
					Slot newSlot = (Slot) this.field_75151_b.get(1);
					ItemStack stack = newSlot.func_75211_c();

					if (stack != null)
					{
						return null;
					}

					// One item is split off the copy into the HubSlot, and the copy, now one
					// smaller, replaces the source stack; slotStack keeps its old size, so the
					// size check below sees a change.
					newSlot.func_75215_d(itemstack.func_77979_a(1));

					if (itemstack.field_77994_a == 0)
					{
						slot.func_75215_d(null);
					}
					else
					{
						slot.func_75215_d(itemstack);
					}
				}
				else if (slotPara >= 2 && slotPara < 29)
				{
					if (!this.func_75135_a(slotStack, 29, 38, false))
					{
						return null;
					}
				}
				else if (slotPara >= 29 && slotPara < 38)
				{
					if (!this.func_75135_a(slotStack, 2, 29, false))
					{
						return null;
					}
				}
			}
			else if (!this.func_75135_a(slotStack, 2, 38, false))
			{
				return null;
			}

			if (slotStack.field_77994_a == 0)
			{
				slot.func_75215_d(null);
			}
			else
			{
				slot.func_75218_e();
			}

			// An unchanged size means nothing moved, so null ends the transfer.
			if (slotStack.field_77994_a == itemstack.field_77994_a)
			{
				return null;
			}

			slot.func_82870_a(player, slotStack);
		}

		return itemstack;
	}

	/**
	 * Slot for tile index 0 that takes a LinkingBauble, LinkedPearl or ItemEnderPearl;
	 * func_75219_a caps its contents at one item.
	 */
	private class HubSlot extends Slot
	{

		public HubSlot(final IInventory inventory, final int index, final int xPosition, final int yPosition)
		{
			super(inventory, index, xPosition, yPosition);
		}

		@Override
		public boolean func_75214_a(final ItemStack stack)
		{
			return stack.func_77973_b() instanceof LinkingBauble || 
					stack.func_77973_b() instanceof LinkedPearl ||
					stack.func_77973_b() instanceof ItemEnderPearl;
		}

		@Override
		public int func_75219_a()
		{
			return 1;
		}

	}
}
