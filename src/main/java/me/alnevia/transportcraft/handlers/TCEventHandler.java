/*
 * Listens for two Forge events and cancels them under set conditions. When a player takes damage
 * whose source passes func_94541_c, the player's Baubles inventory is scanned for explosion items,
 * which then cancel the attack. For an ender teleport, the move is cancelled when a powered
 * TileGuardian sits in the chunk holding the destination. No state is kept between events.
 */
package me.alnevia.transportcraft.handlers;

import baubles.api.BaublesApi;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Iterator;

import me.alnevia.transportcraft.item.ExplosionRing;
import me.alnevia.transportcraft.item.TCItems;
import me.alnevia.transportcraft.tileentities.TileGuardian;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public class TCEventHandler {
  @SubscribeEvent
  public void onLivingAttackEvent(LivingAttackEvent event){
    if(event.source.func_94541_c() && event.entityLiving instanceof EntityPlayer){
      EntityPlayer player = (EntityPlayer) event.entityLiving;
      IInventory baublesInventory = BaublesApi.getBaubles(player);

      if(baublesInventory != null){
        for(int i = 0; i < baublesInventory.func_70302_i_(); i++){
          if(baublesInventory.func_70301_a(i) != null){
            // Each slot holding any of the three explosion items triggers onExplosion on that
            // stack and cancels the attack. The call always goes through the ring item's instance,
            // so belt and amulet stacks are handled by that one method.
            if(baublesInventory.func_70301_a(i).func_77973_b() == TCItems.explosionRing ||
                baublesInventory.func_70301_a(i).func_77973_b() == TCItems.explosionBelt ||
                baublesInventory.func_70301_a(i).func_77973_b() == TCItems.explosionAmulet){
              ((ExplosionRing) TCItems.explosionRing).onExplosion(baublesInventory.func_70301_a(i), player);
              event.setCanceled(true);
            }
          }
        }
      }
    }
  }

  @SubscribeEvent
  public void onEnderTeleportEvent(EnderTeleportEvent event){
    // Only the chunk holding the target point is searched. The point is floored to its block, so
    // -0.5 is block -1, in chunk -1.
    Chunk chunk = event.entity.field_70170_p.func_72938_d(MathHelper.func_76128_c(event.targetX), MathHelper.func_76128_c(event.targetZ));

    Iterator iterator = chunk.field_150816_i.values().iterator();

    while(iterator.hasNext()){
      TileEntity te = (TileEntity)iterator.next();

      // Any powered TileGuardian in the chunk cancels the teleport, and the scan does not stop at
      // the first match.
      if(te instanceof TileGuardian && (((TileGuardian)te).isPowered())){
        event.setCanceled(true);
      }
    }
  }
}
