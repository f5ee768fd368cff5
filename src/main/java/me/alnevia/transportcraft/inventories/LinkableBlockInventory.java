/*
 * Container for a TileLinkableBlock: container slot 0 holds a LinkedPearl in tile index 0, and
 * slot 1 holds a block item in tile index 1, followed by the 36 player slots. func_82846_b moves
 * stacks out of the tile into any player slot and sends LinkedPearls from the player into slot 0.
 * Other stacks swap between the main inventory and the hotbar. Whether the player may use the
 * container is decided by the tile through func_75145_c.
 */
package me.alnevia.transportcraft.inventories;

import me.alnevia.transportcraft.item.LinkedPearl;
import me.alnevia.transportcraft.tileentities.TileLinkableBlock;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class LinkableBlockInventory extends Container {
	private TileLinkableBlock tile;
	private static final int GUI_HEIGHT = 84;
	
	public LinkableBlockInventory(final InventoryPlayer invPlayer, final TileLinkableBlock tileEntity) {
		tile = tileEntity;
		func_75146_a(new APSlot(tileEntity, 0, 80, 32));
		func_75146_a(new FacadeSlot(tileEntity, 1, 152, 56));
		bindPlayerInventory(invPlayer);
	}
	
	protected void bindPlayerInventory(final InventoryPlayer invPlayer) {
		for (int y = 0; y < 3; y++)
			for (int x = 0; x < 9; x++) {
				// Same layout as the hub: player indices 9-35 in three rows starting at y 84; e.g.
				// x=8, y=2 gives index 35 at (152, 120).
				final int slot = x + y * 9 + 9;
				final int realX = 8 + x * 18;
				final int realY = GUI_HEIGHT + y * 18;
				func_75146_a(new Slot(invPlayer, slot, realX, realY));
			}
		for (int i = 0; i < 9; i++) {
			final int x = 8 + i * 18;
			func_75146_a(new Slot(invPlayer, i, x, 142));
		}
	}
	
	public boolean func_75145_c(final EntityPlayer player) {
		return tile.func_70300_a(player);
	}
	
	// Slots 0-1 belong to the tile, 2-28 to the main player inventory, 29-37 to the hotbar
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int slotPara)
	{
		ItemStack itemstack = null;

		Slot slot = (Slot) this.field_75151_b.get(slotPara);

		if (slot != null && slot.func_75216_d())
		{
			final ItemStack slotStack = slot.func_75211_c();
			itemstack = slotStack.func_77946_l();

			// Tile slots empty into the whole player range 2-37, because the end bound is
			// exclusive.
			if (slotPara < 2)
			{
				if (!this.func_75135_a(slotStack, 2, 38, false))
				{
					return null;
				}
			}
			else
			{
				// Only slot 0 is targeted, so shift-click never fills the FacadeSlot.
				if (slotStack.func_77973_b() instanceof LinkedPearl) 
				{
					if (!this.func_75135_a(slotStack, 0, 1, false)) 
					{
						return null;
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

			// An emptied source slot is cleared; otherwise it is marked as changed.
			if (slotStack.field_77994_a == 0)
			{
				slot.func_75215_d(null);
			}
			else
			{
				slot.func_75218_e();
			}

			// An unchanged size means nothing moved, so null stops the transfer.
			if (slotStack.field_77994_a == itemstack.field_77994_a)
			{
				return null;
			}

			slot.func_82870_a(player, slotStack);
		}

		return itemstack;
	}

	private class APSlot extends Slot
	{

		public APSlot(final IInventory inventory, final int index, final int xPosition, final int yPosition)
		{
			super(inventory, index, xPosition, yPosition);
		}

		@Override
		public boolean func_75214_a(final ItemStack stack)
		{
			return stack.func_77973_b() instanceof LinkedPearl;
		}
	}
	private class FacadeSlot extends Slot
	{

		public FacadeSlot(final IInventory inventory, final int index, final int xPosition, final int yPosition)
		{
			super(inventory, index, xPosition, yPosition);
		}

		@Override
		public boolean func_75214_a(final ItemStack stack)
		{
			// Accepts an item only when its block is not Blocks.field_150350_a and func_149662_c
			// is true for that block.
			if(Block.func_149634_a(stack.func_77973_b()) != Blocks.field_150350_a && Block.func_149634_a(stack.func_77973_b()).func_149662_c())
			{
				return true;
			}
			return false;
		}
	}
}
