/*
 * Client screen for an access point tile. The background pass draws the panel, an energy bar
 * scaled from the tile and, on tab 0, a link button and three on/off status icons. The foreground
 * pass adds the RF and status tooltips and the button label. A click on the button, when the
 * tile's slot 0 is not empty, sends an APLinkMessage to the server if a ReceiverBlock sits
 * directly above the tile. The clicking flag and time counter are shared by the click handler and
 * the background pass so the pressed button stays visible for a while.
 */
package me.alnevia.transportcraft.guis;

import java.util.ArrayList;
import java.util.List;

import me.alnevia.transportcraft.TransportCraft;
import me.alnevia.transportcraft.block.ReceiverBlock;
import me.alnevia.transportcraft.inventories.AccessPointInventory;
import me.alnevia.transportcraft.network.APLinkMessage;
import me.alnevia.transportcraft.tileentities.TileAccessPoint;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class AccessPointGui extends GuiContainer {

    private static final ResourceLocation backgroundImage = new ResourceLocation("transportcraft:textures/gui/guiaccesspoint.png");
    private TileAccessPoint tileAccessPoint;
    /**
     * Set by a click on the link button and cleared by the background pass, which draws the
     * pressed sprite while it is true.
     */
    private boolean clicking;
    /**
     * Counts background frames; each time it reaches a multiple of 50, clicking is cleared. A
     * pressed look therefore lasts from 1 to 50 frames, depending on where the count stood at the
     * click.
     */
    private int time;
    
    /**
     * Selects what both draw passes show. It starts at 0, the foreground handles only case 0, and
     * the background handles cases 0 and 1.
     */
    public int tab;

    public AccessPointGui(InventoryPlayer inventory, TileAccessPoint tileEntity)
    {
        super(new AccessPointInventory(inventory, tileEntity));
        tileAccessPoint = tileEntity;
        tab = 0;
    }

    /**
     * Draw the foreground layer for the GuiContainer (everything except the item)
     */
    @Override
    protected void func_146979_b(int parX, int parY)
    {
        // x and y are the panel's corner, as in the background. Mouse positions arrive absolute,
        // so hover areas add x and y, and tooltips subtract them.
        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;
        
        // The RF tooltip area spans offsets 8 to 18 across and 20 to 65 down, matching the energy
        // bar column, which ends at offset 65.
        if ((parX > 8 + x) && (parX < 18 + x)) {
        	if ((parY > 20 + y) && (parY < 65 + y)) {
        		List list = new ArrayList();
        		list.add(tileAccessPoint.energyLevel + " RF");
        		drawHoveringText(list, parX - x, parY - y, field_146289_q);
        	}
        }
        
        switch (tab) {
        case 0:
        	if ((parX > 75 + x) && (parX < 83 + x)) {
        		if ((parY > 17 + y) && (parY < 25 + y)) {
        			List list = new ArrayList();
        			list.add("Two-way Link Status");
        			drawHoveringText(list, parX - x, parY - y, field_146289_q);
        		}
        	}        	
        	
        	if ((parX > 84 + x) && (parX < 91 + x)) {
        		if ((parY > 17 + y) && (parY < 25 + y)) {
        			List list = new ArrayList();
        			list.add("Power Status");
        			drawHoveringText(list, parX - x, parY - y, field_146289_q);
        		}
        	}           	
        	
        	
            // This text uses panel-relative coordinates, unlike the hover tests, so it lands on
            // the link button drawn at offset (76, 57).
            field_146289_q.func_78276_b("Link", 79, 60, 0x404040);
        	break;
        default:
        	break;
        }
    }

    /**
     * Draw the background layer for the GuiContainer (everything behind the item)
     */
    @Override
    protected void func_146976_a(float f, int mouseX, int mouseY)
    {
        this.field_146297_k.func_110434_K().func_110577_a(backgroundImage);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        int x = (field_146294_l - field_146999_f) / 2;
        int y = (field_146295_m - field_147000_g) / 2;
        func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
        
        // The bar grows upward: its top is y + 65 - i and its height is i, so i = 45 fills offsets
        // 20 to 65 and i = 15 fills only 50 to 65.
        int i = tileAccessPoint.getEnergyLevelScaled(45);
        this.func_73729_b(x + 8, y + 20 + 45 - i, 176, 0, 6, i);
        
        switch (tab) {
        case 0: 
            this.func_73729_b(x + 76, y + 57, 0 + 182, 0, 24, 13);            
            
            // The pressed sprite is the texture row 13 below the normal one, drawn over it while
            // clicking holds.
            if (clicking) {
            	this.func_73729_b(x + 76, y + 57, 0 + 182, 0 + 13, 24, 13);              
            } 
            // The check runs after drawing, so on the frame where time hits 50 the pressed sprite
            // still shows once; time then restarts at 0 and is bumped to 1.
            if ((time % 50) == 0) {            	
            	clicking = false;
            	time = 0;
            }
            time++;
            
            // Each status flag picks the texture column, 182 when false and 190 when true, giving
            // three 8 by 8 icons at offsets 75, 84 and 93.
            this.func_73729_b(x + 75, y + 17, 0 + 182 + (tileAccessPoint.linked ? 8 : 0), 26, 8, 8);
            this.func_73729_b(x + 84, y + 17, 0 + 182 + (tileAccessPoint.powered ? 8 : 0), 26, 8, 8);
            this.func_73729_b(x + 93, y + 17, 0 + 182 + (tileAccessPoint.supplied ? 8 : 0), 26, 8, 8);
        	break;
        case 1:
            this.func_73729_b(x + 20, y + 15, 7, 83, 144, 54);
        	break;
        default:
        	break;
        }
    }

    // When a mouse button is clicked
    @Override
    protected void func_73864_a(int parX, int parY, int event)
    {
        super.func_73864_a(parX, parY, event);

        int x = (field_146294_l - field_146999_f) / 2;
        int y = (field_146295_m - field_147000_g) / 2;
        
        // While func_70301_a(0) returns null, nothing happens beyond the default click handling.
        if (tileAccessPoint.func_70301_a(0) == null)
        	return;
                    
        // Accepts offsets 76 to 100 across and 57 to 70 down, covering the 24 by 13 link button.
        if (parX >= 76 + (field_146294_l - field_146999_f) / 2 && parY >= 57 + (field_146295_m - field_147000_g) / 2)
            if (parX <= 100 + (field_146294_l - field_146999_f) / 2 && parY <= 70 + (field_146295_m - field_147000_g) / 2) {
            	// Only the send depends on the ReceiverBlock test one block above the tile.
            	// Clicking is set for any click in the button area, so the button looks pressed
            	// either way.
            	if (tileAccessPoint.func_145831_w().func_147439_a(tileAccessPoint.field_145851_c, tileAccessPoint.field_145848_d + 1, tileAccessPoint.field_145849_e) instanceof ReceiverBlock) 
            		TransportCraft.SNWrapper.sendToServer(new APLinkMessage(tileAccessPoint.field_145851_c, tileAccessPoint.field_145848_d, tileAccessPoint.field_145849_e));
            	clicking = true;
            }
    }
}
