/*
 * Client screen for a linkable block tile. It draws its panel background plus one extra 18 by 18
 * piece, and two fixed labels on top.
 */
package me.alnevia.transportcraft.guis;

import me.alnevia.transportcraft.inventories.LinkableBlockInventory;
import me.alnevia.transportcraft.tileentities.TileLinkableBlock;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class LinkableBlockGui extends GuiContainer {

    private static final ResourceLocation backgroundImage = new ResourceLocation(
            "transportcraft:textures/gui/guilinkable.png");
    private TileLinkableBlock tile;
    private boolean clicking;
    private int time;

    public int tab;

    public LinkableBlockGui(InventoryPlayer inventory, TileLinkableBlock tileEntity) {
        // The container is built from the player inventory and the tile, while the screen keeps
        // its own reference to the tile.
        super(new LinkableBlockInventory(inventory, tileEntity));
        tile = tileEntity;
    }

    /**
     * Draw the foreground layer for the GuiContainer (everything except the
     * item)
     */
    @Override
    protected void func_146979_b(int parX, int parY) {
        // The foreground pass draws only these two labels, at panel-relative positions, with no
        // tooltips and no use of the mouse position.
        field_146289_q.func_78276_b("Linking Item", 60, 16, 0x404040);
        field_146289_q.func_78276_b("Facade Block", 80, 66, 0x404040);
    }

    /**
     * Draw the background layer for the GuiContainer (everything behind the
     * item)
     */
    @Override
    protected void func_146976_a(float f, int mouseX, int mouseY) {
        this.field_146297_k.func_110434_K().func_110577_a(backgroundImage);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        int x = (field_146294_l - field_146999_f) / 2;
        int y = (field_146295_m - field_147000_g) / 2;
        func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);

        // Drawn after the full panel so it sits on top, taking the piece at texture point (7, 83)
        // and placing it at panel offset (151, 55).
        this.func_73729_b(x + 151, y + 55, 7, 83, 18, 18);
    }
}
