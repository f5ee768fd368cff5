// Stand-in for the Baubles API's IBauble: an item worn in a bauble slot.
package baubles.api;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public interface IBauble
{
	BaubleType getBaubleType(ItemStack stack);

	void onWornTick(ItemStack stack, EntityLivingBase player);

	void onEquipped(ItemStack stack, EntityLivingBase player);

	void onUnequipped(ItemStack stack, EntityLivingBase player);

	boolean canEquip(ItemStack stack, EntityLivingBase player);

	boolean canUnequip(ItemStack stack, EntityLivingBase player);
}
