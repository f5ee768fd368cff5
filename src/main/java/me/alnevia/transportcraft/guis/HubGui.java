/*
 * Client screen for a hub tile. It draws the panel and a 16-pixel-wide energy bar scaled from the
 * tile, and shows an RF tooltip when the pointer is over the bar.
 */
package me.alnevia.transportcraft.guis;

import java.util.ArrayList;
import java.util.List;

import me.alnevia.transportcraft.inventories.HubInventory;
import me.alnevia.transportcraft.tileentities.TileHub;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class HubGui extends GuiContainer {

	private static final ResourceLocation backgroundImage = new ResourceLocation("transportcraft:textures/gui/guihub.png");
	private TileHub tileHub;

	public HubGui(InventoryPlayer inventory, TileHub tileEntity) {
		super(new HubInventory(inventory, tileEntity));
		tileHub = tileEntity;
	}

	/**
	 * Draw the foreground layer for the GuiContainer (everything except the
	 * item)
	 */
	@Override
	protected void func_146979_b(int parX, int parY)
	{
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		// The hover area spans offsets 8 to 24 across, matching the bar's width of 16, and 20 to
		// 65 down, the bar's full height.
		if ((parX > 8 + x) && (parX < 24 + x)) {
			if ((parY > 20 + y) && (parY < 65 + y)) {
				List list = new ArrayList();
				list.add(tileHub.energyLevel + " RF");
				drawHoveringText(list, parX - x, parY - y, field_146289_q);
			}
		}
	}

	/**
	 * Draw the background layer for the GuiContainer (everything behind the
	 * item)
	 */
	@Override
	protected void func_146976_a(float f, int mouseX, int mouseY)
	{
		this.field_146297_k.func_110434_K().func_110577_a(backgroundImage);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		int x = (field_146294_l - field_146999_f) / 2;
		int y = (field_146295_m - field_147000_g) / 2;
		func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);

		// The bar's top is at y + 65 - i, so it rises from a fixed bottom edge; for example i = 30
		// covers offsets 35 to 65.
		int i = tileHub.getEnergyLevelScaled(45);
		this.func_73729_b(x + 8, y + 20 + 45 - i, 176, 0, 16, i);
	}
}
