/*
 * Ring bauble whose per-tick hook is empty. It reacts only through onExplosion, which calls the
 * inherited transport when the stack's tag has "useable" set. func_77636_d reports that flag, or
 * false without a tag.
 */
package me.alnevia.transportcraft.item;

import baubles.api.BaubleType;

import me.alnevia.transportcraft.Constants;
import me.alnevia.transportcraft.TransportCraft;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ExplosionRing extends LinkingBauble {
	private final String unlocalizedName = "explosionRing";
	
	public ExplosionRing() {
		super();
		this.func_77625_d(1);
		func_111206_d(Constants.MODID + ":" + unlocalizedName);
		this.func_77655_b(unlocalizedName);
		this.func_77637_a(TransportCraft.tabTC);
	}
	
	@Override
	public void onWornTick(final ItemStack stack, final EntityLivingBase player) {
	}
	
	/**
	 * A stack without a tag does nothing; the wearer must be a player because of the cast.
	 */
	public void onExplosion(final ItemStack stack, final EntityLivingBase player) {
		if(stack.field_77990_d != null && stack.field_77990_d.func_74767_n("useable"))
		{
			// Hands the wearer's world from field_70170_p and the player to the inherited
			// transport.
			this.transport(stack, player.field_70170_p, (EntityPlayer) player);
		}
	}
	
	@Override
	public BaubleType getBaubleType(final ItemStack itemstack) {
		return BaubleType.RING;
	}
	
	@Override
	public boolean func_77636_d(ItemStack stack) {
		if ( stack.field_77990_d != null)
			return stack.field_77990_d.func_74767_n("useable");
		return false;
	}
}
