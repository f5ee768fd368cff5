/*
 * Container behind the access point screen, holding a pearl slot at index 0, then 27 main player
 * slots (1 to 27) and 9 hotbar slots (28 to 36). On the server it sends the tile's energy level
 * and a link status to listeners as bars 0, 1 and 2. It caches the last values so only changes go
 * out, and the client writes them back into the tile's fields. The status is worked out by
 * following the coordinates stored on the pearl to a TileController in the server world.
 */
package me.alnevia.transportcraft.inventories;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import me.alnevia.transportcraft.PointCoords;
import me.alnevia.transportcraft.item.LinkedPearl;
import me.alnevia.transportcraft.tileentities.TileAccessPoint;
import me.alnevia.transportcraft.tileentities.TileController;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

public class AccessPointInventory extends Container {

  private TileAccessPoint tileAccessPoint;
  private static final int GUI_HEIGHT = 84;

  /**
   * Values seen at the end of the previous func_75142_b call, compared on each call so that only
   * changes go to listeners.
   */
  private int lastEnergyLevel;
  private boolean lastLinked;
  private boolean lastSupplied;
  private boolean lastPowered;
  /**
   * Last checkStatus result, which is 0, 1 or 2; it starts at 0 and is recomputed only when linked
   * or powered changes.
   */
  private int status;

  public AccessPointInventory(InventoryPlayer invPlayer, TileAccessPoint tileEntity){
    tileAccessPoint = tileEntity;

    // The pearl slot is added first, so it is container index 0; func_82846_b depends on that
    // order.
    this.func_75146_a(new APSlot(tileEntity, 0, 80, 32));

    bindPlayerInventory(invPlayer);
  }

  protected void bindPlayerInventory(InventoryPlayer invPlayer){
    for(int y = 0; y < 3; y++){
      for(int x = 0; x < 9; x++){
        // Main player rows use inventory indices 9 to 35. For example, x 2 and y 1 give index 20,
        // drawn at 44, 102.
        int slot = (x) + (y * 9) + 9;
        int realX = 8 + x * 18;
        int realY = (GUI_HEIGHT) + y * 18;

        this.func_75146_a(new Slot(invPlayer, slot, realX, realY));
      }
    }

    for(int i = 0; i < 9; i++){
      int x = 8 + i * 18;
      // The hotbar row sits at y 142, four pixels below the third main row, which ends at 138.
      int y = (GUI_HEIGHT) + 4 + (3 * 18);

      this.func_75146_a(new Slot(invPlayer, i, x, y));
    }
  }

  @Override
  public void func_75132_a(ICrafting crafter){
    super.func_75132_a(crafter);
    crafter.func_71112_a(this, 0, this.tileAccessPoint.energyLevel);
    // The same status goes out as both bar 1 and bar 2, and the client decodes each one
    // differently in func_75137_b.
    crafter.func_71112_a(this, 1, this.status);
    crafter.func_71112_a(this, 2, this.status);
  }

  @Override
  public void func_75142_b(){
    super.func_75142_b();

    for(int i = 0; i < this.field_75149_d.size(); i++){
      ICrafting listener = (ICrafting)this.field_75149_d.get(i);

      if(this.lastEnergyLevel != this.tileAccessPoint.energyLevel){
        listener.func_71112_a(this, 0, this.tileAccessPoint.energyLevel);
      }

      // Status is recomputed only when linked or powered has changed. Bar 1 is sent for a linked
      // change and bar 2 for a powered change, and both carry the whole status.
      if(this.lastLinked != this.tileAccessPoint.linked || this.lastPowered != this.tileAccessPoint.powered){
        this.status = checkStatus();

        if(lastLinked != tileAccessPoint.linked){
          listener.func_71112_a(this, 1, this.status);
        }

        if(lastPowered != tileAccessPoint.powered){
          listener.func_71112_a(this, 2, this.status);
        }
      }
    }

    // The caches update after the loop, so every listener is compared against the same old values.
    this.lastEnergyLevel = this.tileAccessPoint.energyLevel;
    this.lastLinked = this.tileAccessPoint.linked;
    this.lastPowered = this.tileAccessPoint.powered;
  }

  @SideOnly(Side.CLIENT)
  public void func_75137_b(int bar, int newVal){
    if(bar == 0) this.tileAccessPoint.energyLevel = newVal;

    if(bar == 1){
      // Any nonzero status, 1 or 2, means linked.
      this.tileAccessPoint.linked = (newVal != 0);
    }

    if(bar == 2){
      // Only status 2 means powered, since 0 fails the nonzero test and 1 is odd.
      this.tileAccessPoint.powered = (newVal%2 == 0 && newVal != 0);
    }
  }

  /**
   * Returns 0 with no pearl or one without a tag, no controller, or this point missing from the
   * controller. Returns 1 when the controller lists this point, and 2 when that entry also
   * receives power.
   */
  private int checkStatus(){

    if(this.tileAccessPoint.func_70301_a(0) != null && this.tileAccessPoint.func_70301_a(0).func_77942_o()){
      ItemStack pearl = this.tileAccessPoint.func_70301_a(0);
      // The controller is looked up one block below the y stored on the pearl, in the pearl's
      // dimension.
      PointCoords coords = new PointCoords(pearl.field_77990_d.func_74762_e("x"), pearl.field_77990_d.func_74762_e("y") - 1, pearl.field_77990_d.func_74762_e("z"), pearl.field_77990_d.func_74762_e("dimID"));
      // The coordinates come from the pearl's tag keys x, y, z and dimID, and the server world is
      // fetched by that dimension.
      WorldServer worldSvr = MinecraftServer.func_71276_C().func_71218_a(coords.getDim());

      if(worldSvr.func_147438_o(coords.getX(), coords.getY(),coords.getZ()) != null){
        if(worldSvr.func_147438_o(coords.getX(), coords.getY(),coords.getZ()) instanceof TileController){

          TileController controller = (TileController) worldSvr.func_147438_o(coords.getX(), coords.getY(),coords.getZ());
          // coords is reused for this access point's own position and dimension, which is the key
          // searched in the controller's list.
          coords = new PointCoords(this.tileAccessPoint.field_145851_c, this.tileAccessPoint.field_145848_d, this.tileAccessPoint.field_145849_e, this.tileAccessPoint.func_145831_w().field_73011_w.field_76574_g);

          if(controller.containsCoords(coords)){
            if(controller.getAccessCoords(controller.getPointID(coords)).getRecievesPower()){
              return 2;
            } else return 1;
          }
        }
      }
    }
    System.out.println("returning 0");
    return 0;
  }

  @Override
  public boolean func_75145_c(EntityPlayer player){
    return this.tileAccessPoint.func_70300_a(player);
  }

  /**
   * Shift-click moves a stack from the pearl slot into any player slot (1 to 36), and a
   * LinkedPearl from the player into slot 0. Other main-grid stacks go into the hotbar (28 to 36),
   * and hotbar stacks go into the main grid (1 to 27).
   */
  public ItemStack func_82846_b(EntityPlayer player, int slotPara){
    ItemStack result = null;
    Slot slot = (Slot)this.field_75151_b.get(slotPara);

    if(slot != null && slot.func_75216_d()){
      ItemStack stackInSlot = slot.func_75211_c();
      result = stackInSlot.func_77946_l();

      //If slot is the tile entity's
      if(slotPara == 0){
        if(!this.func_75135_a(stackInSlot, 1, 37, false)) return null;
      }
      //else if it isn't tile entity.
      else{
        if(stackInSlot.func_77973_b() instanceof LinkedPearl){
          if(!this.func_75135_a(stackInSlot, 0, 1, false)) return null;
        }
        else if(slotPara >= 1 && slotPara < 28){
          if(!this.func_75135_a(stackInSlot, 28, 37, false)) return null;
        }
        else if(slotPara >= 28 && slotPara < 37){
          if(!this.func_75135_a(stackInSlot, 1, 28, false)) return null;
        }
      }

      if(stackInSlot.field_77994_a == 0){
        slot.func_75215_d(null);
      } else{
        slot.func_75218_e();
      }

      // An unchanged stack size means nothing moved, so null is returned to report that.
      if(stackInSlot.field_77994_a == result.field_77994_a){
        return null;
      }

      slot.func_82870_a(player, stackInSlot);
    }

    return result;
  }

  /**
   * Tab 0 shows the pearl slot and tab 1 parks it at y -100, outside the drawn area; any other
   * value leaves it where it is.
   */
  public void setActiveTab(int tab){
    switch(tab){
      case 0:
        setSlotPosition(0, 80, 32);
        break;
      case 1:
        setSlotPosition(0, 0, -100);
        break;
    }
  }

  public void setSlotPosition(int slot, int x, int y){
    this.func_75139_a(slot).field_75223_e = x;
    this.func_75139_a(slot).field_75221_f = y;
  }

  private class APSlot extends Slot{

    public APSlot(IInventory inventory, int index, int x, int y){
      super(inventory, index, x, y);
    }

    @Override
    public boolean func_75214_a(ItemStack stack){
      return stack.func_77973_b() instanceof LinkedPearl;
    }
  }
}
