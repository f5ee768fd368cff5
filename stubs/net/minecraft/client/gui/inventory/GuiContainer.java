// Stand-in for Minecraft's GuiContainer: the screen of a container; drawing runs the background
// layer, then the foreground layer. Slot clicks are not part of the host.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen
{
	/** inventorySlots */
	public Container field_147002_h;
	/** xSize, ySize */
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;

	public GuiContainer(Container container)
	{
		field_147002_h = container;
	}

	/** The client player's open container becomes this screen's. */
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		field_146297_k.field_71439_g.field_71070_bA = field_147002_h;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		func_146976_a(partialTicks, mouseX, mouseY);
		func_146979_b(mouseX, mouseY);
	}

	/** drawGuiContainerBackgroundLayer */
	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

	/** drawGuiContainerForegroundLayer */
	protected void func_146979_b(int mouseX, int mouseY)
	{
	}
}
