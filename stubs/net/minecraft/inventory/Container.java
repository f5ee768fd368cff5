// Stand-in for Minecraft's Container: the slots of an open GUI; on the server it tells its
// listeners of changed slots.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container
{
	/** inventorySlots */
	public List field_75151_b = new ArrayList();
	/** windowId */
	public int field_75152_c;
	/** crafters: the listeners. */
	protected List field_75149_d = new ArrayList();
	/** inventoryItemStacks: the stacks last sent. */
	private final List<ItemStack> field_75153_a = new ArrayList<>();

	/** addSlotToContainer */
	protected Slot func_75146_a(Slot slot)
	{
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		field_75153_a.add(null);
		return slot;
	}

	/** getSlot */
	public Slot func_75139_a(int index)
	{
		return (Slot) field_75151_b.get(index);
	}

	/** addCraftingToCrafters: a new listener gets every slot at once. */
	public void func_75132_a(ICrafting crafter)
	{
		field_75149_d.add(crafter);
		for (int i = 0; i < field_75151_b.size(); i++)
		{
			ItemStack stack = func_75139_a(i).func_75211_c();
			field_75153_a.set(i, stack == null ? null : stack.func_77946_l());
			crafter.func_71111_a(this, i, field_75153_a.get(i));
		}
	}

	/** detectAndSendChanges */
	public void func_75142_b()
	{
		for (int i = 0; i < field_75151_b.size(); i++)
		{
			ItemStack stack = func_75139_a(i).func_75211_c();
			ItemStack sent = field_75153_a.get(i);
			if (!sameKind(stack, sent) || stack != null && stack.field_77994_a != sent.field_77994_a)
			{
				field_75153_a.set(i, stack == null ? null : stack.func_77946_l());
				for (Object crafter : field_75149_d)
					((ICrafting) crafter).func_71111_a(this, i, field_75153_a.get(i));
			}
		}
	}

	/** updateProgressBar: on the client. */
	public void func_75137_b(int bar, int value)
	{
	}

	/** putStackInSlot: on the client, from the server's listener. */
	public void func_75141_a(int index, ItemStack stack)
	{
		func_75139_a(index).func_75215_d(stack);
	}

	/** canInteractWith */
	public abstract boolean func_75145_c(EntityPlayer player);

	/** transferStackInSlot: shift-click; the base moves nothing. */
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		return null;
	}

	/**
	 * mergeItemStack: moves the stack into the slots from start to end (exclusive), first onto
	 * stacks of the same kind, then into empty slots. Returns whether anything moved.
	 */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse)
	{
		boolean moved = false;
		for (int pass = 0; pass < 2; pass++)
			for (int n = 0; n < end - start && stack.field_77994_a > 0; n++)
			{
				Slot slot = func_75139_a(reverse ? end - 1 - n : start + n);
				ItemStack held = slot.func_75211_c();
				int limit = Math.min(stack.func_77976_d(), slot.func_75219_a());
				if (pass == 0 && held != null && sameKind(held, stack) && held.field_77994_a < limit)
				{
					int add = Math.min(limit - held.field_77994_a, stack.field_77994_a);
					held.field_77994_a += add;
					stack.field_77994_a -= add;
					slot.func_75218_e();
					moved = true;
				}
				else if (pass == 1 && held == null)
				{
					slot.func_75215_d(stack.func_77979_a(Math.min(limit, stack.field_77994_a)));
					moved = true;
				}
			}
		return moved;
	}

	private static boolean sameKind(ItemStack a, ItemStack b)
	{
		if (a == null || b == null)
			return a == b;
		return a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j() && Objects.equals(a.field_77990_d, b.field_77990_d);
	}
}
