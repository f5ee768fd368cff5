package me.alnevia.transportcraft.inventories;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

import me.alnevia.transportcraft.PointCoords;
import me.alnevia.transportcraft.TransportCraft;
import me.alnevia.transportcraft.item.TCItems;
import me.alnevia.transportcraft.network.ListUpdateMessage;
import me.alnevia.transportcraft.tileentities.TileController;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

  /**
   * Container behind the controller screen, with four chip slots (indices 0 to 3) followed by 36
   * player slots, all placed by setActiveTab for the chosen tab. On the server it sends the
   * controller's energy level as bar 0. It also pushes the access-point list to the player as a
   * ListUpdateMessage through TransportCraft.SNWrapper. On the client the energy is written back,
   * and the remove, update and copy methods edit the tile's local copy of that list.
   */
  public class ControllerInventory extends Container {

    private static final int GUI_HEIGHT = 84;
    public TileController tileController;
    private int lastEnergyLevel;
    /**
     * False until the list has been sent once; setUpdated(false) forces another send on the next
     * func_75142_b call.
     */
    private boolean updated;
    /**
     * Cast to EntityPlayerMP when the list is sent, so that path expects a server-side player.
     */
    private EntityPlayer player;
    private int lastListSize;

    public ControllerInventory(InventoryPlayer inventory, TileController tileEntity){
      tileController = tileEntity;
      updated = false;
      player = inventory.field_70458_d;
      this.lastListSize = 0;

      for(int i = 0; i < 4; i++){
        // Chip slots 0 to 3 are created off screen at y -1000, like every slot here, until
        // setActiveTab places them.
        this.func_75146_a(new CSlot(tileEntity, i, 0, -1000));
      }

      for(int i = 0; i < 24; i++){
      }

      bindPlayerInventory(inventory);
    }

    protected void bindPlayerInventory(InventoryPlayer invPlayer){
      for(int y = 0; y < 3; y++){
        for(int x = 0; x < 9; x++){
          // Player inventory indices 9 to 35 for the main rows, then 0 to 8 for the hotbar, become
          // container indices 4 to 39.
          int slot = (x) + (y * 9) + 9;

          this.func_75146_a(new Slot(invPlayer, slot, 0, -1000));
        }
      }

      for(int i = 0; i < 9; i++){
        this.func_75146_a(new Slot(invPlayer, i, 0, -1000));
      }
    }

    @Override
    public boolean func_75145_c(EntityPlayer player){
      return this.tileController.func_70300_a(player);
    }

    @Override
    public void func_75132_a(ICrafting crafter){
      super.func_75132_a(crafter);
      crafter.func_71112_a(this, 0, this.tileController.energyLevel);
    }

    @Override
    public void func_75142_b(){
      super.func_75142_b();

      for(int i = 0; i < this.field_75149_d.size(); i++){
        ICrafting listener = (ICrafting)this.field_75149_d.get(i);

        if(this.lastEnergyLevel != this.tileController.energyLevel){
          listener.func_71112_a(this, 0, this.tileController.energyLevel);
        }
      }

      this.lastEnergyLevel = this.tileController.energyLevel;

      // The whole list is resent on the first call or when its size differs from the last send. A
      // change that keeps the same size is not sent unless updated has been cleared.
      if(this.lastListSize != tileController.accessPoints.size() || !updated){
        TransportCraft.SNWrapper.sendTo(new ListUpdateMessage(tileController.accessPoints), (EntityPlayerMP)player);
        this.lastListSize = tileController.accessPoints.size();
        updated = true;
      }
    }
    @SideOnly(Side.CLIENT)
    public void func_75137_b(int bar, int newVal){
      if(bar == 0) this.tileController.energyLevel = newVal;
    }

    public void setUpdated(boolean value){
      this.updated = value;
    }

    /**
     * Shift-clicking moves nothing here.
     */
    public ItemStack func_82846_b(EntityPlayer player, int slotPara){
      return null;
    }

    public void setActiveTab(int tab){
      switch(tab){
        case 0:
          // Tab 0 hides every slot.
          for(int i = 0; i < field_75151_b.size(); i++){
            setSlotPosition(i, 0, -1000);
          }
          break;
        case 1:
          // Tab 1 lines up the four chip slots at y 35, 36 pixels apart, and places the player
          // inventory in the usual grid below.
          setSlotPosition(0, 31, 35);
          setSlotPosition(1, 67, 35);
          setSlotPosition(2, 103, 35);
          setSlotPosition(3, 139, 35);
          // Player slots start at container index 4 because the chip slots come first, and the
          // counter ends at 40.
          int slot = 4;
          for(int y = 0; y < 3; y++){
            for(int x = 0; x < 9; x++){
              int realX = 8 + x * 18;
              int realY = (GUI_HEIGHT) + y * 18;

              setSlotPosition(slot, realX, realY);

              slot++;
            }
          }
          for(int i = 0; i < 9; i++){
            int x = 8 + i * 18;
            int y = (GUI_HEIGHT) + 4 + (3 * 18);

            setSlotPosition(slot, x, y);

            slot++;
          }
          break;
        case 2:
          for(int i = 0; i < 4; i++){
            setSlotPosition(i, 0, -1000);
          }
          int slot2 = 4;
          for(int y = 0; y < 3; y++){
            for(int x = 0; x < 8; x++){
              int realX = 21 + x * 18;
              int realY = 16 + y * 18;

              setSlotPosition(slot2, realX, realY);

              slot2++;
            }
          }
          for(int y = 0; y < 3; y++){
            for(int x = 0; x < 9; x++){
              int realX = 8 + x * 18;
              int realY = (GUI_HEIGHT) + y * 18;

              setSlotPosition(slot2, realX, realY);

              slot2++;
            }
          }
          for(int i = 0; i < 9; i++){
            int x = 8 + i * 18;
            int y = (GUI_HEIGHT) + 4 + (3 * 18);

            setSlotPosition(slot2, x, y);

            slot2++;
          }
          break;
        default:
          // Any other tab value hides every slot, as tab 0 does.
          for(int i = 0; i < field_75151_b.size(); i++){
            setSlotPosition(i, 0, -1000);
          }
          break;
      }
    }

    public void setSlotPosition(int slot, int x, int y){
      this.func_75139_a(slot).field_75223_e = x;
      this.func_75139_a(slot).field_75221_f = y;
    }

    @SideOnly(Side.CLIENT)
    public void removeAPData(int pointID){
      // An index past the end of the list is ignored rather than removed.
      if(tileController.accessPoints.size() > pointID){
        tileController.accessPoints.remove(pointID);
      }
    }

    @SideOnly(Side.CLIENT)
    public void updateAPData(int[] coords){
      // A position already in the list is left as it is.
      PointCoords point = new PointCoords(coords[0], coords[1], coords[2]);
      if(!tileController.containsCoords(point)){
        tileController.accessPoints.add(point);
      }
    }

    @SideOnly(Side.CLIENT)
    public void copyAPData(ArrayList<PointCoords> points){
      // The tile keeps the passed list object itself, so later changes the caller makes to it show
      // up in the tile.
      this.tileController.accessPoints = points;
    }

    private class CSlot extends Slot{

      public CSlot(IInventory inventory, int index, int x, int y){
        super(inventory, index, x, y);
      }

      @Override
      public boolean func_75214_a(ItemStack stack){
        // Only the two broadcast chip items are accepted, with any metadata.
        return (stack.func_77973_b() == TCItems.tdBroadcastChip || stack.func_77973_b() == TCItems.powerBroadcastChip);
      }
    }
  }
