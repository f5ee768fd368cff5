// Stand-in for Minecraft's ICrafting: a listener told of a container's slot and progress bar changes.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface ICrafting
{
	/** sendSlotContents */
	void func_71111_a(Container container, int slot, ItemStack stack);

	/** sendProgressBarUpdate */
	void func_71112_a(Container container, int bar, int value);
}
