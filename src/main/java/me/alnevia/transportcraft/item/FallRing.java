package me.alnevia.transportcraft.item;

import baubles.api.BaubleType;

import me.alnevia.transportcraft.Constants;
import me.alnevia.transportcraft.TransportCraft;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Ring that moves the wearer once a fall passes 23 blocks.
 */
public class FallRing extends LinkingBauble {
	private final String unlocalizedName = "fallRing";

    public FallRing() {
        super();
        this.func_77625_d(1);
        func_111206_d(Constants.MODID + ":" + unlocalizedName);
        this.func_77655_b(unlocalizedName);
        this.func_77637_a(TransportCraft.tabTC);
    }
	
	@Override
	public BaubleType getBaubleType(ItemStack itemstack) {
		return BaubleType.RING;
	}
	
	@Override
	public void onWornTick(ItemStack stack, EntityLivingBase player) {
		// The fall check comes first, so the tag is read only during a long fall; a stack without a
		// tag does nothing, and the wearer must be a player.
		if(player.field_70143_R >= 23.0F && stack.field_77990_d != null && stack.field_77990_d.func_74767_n("useable"))
		{
			transport(stack, player.field_70170_p, (EntityPlayer) player);
		}
	}

	@Override
	public boolean func_77636_d(ItemStack stack) {
		if ( stack.field_77990_d != null)
			return stack.field_77990_d.func_74767_n("useable");
		return false;
	}

}
