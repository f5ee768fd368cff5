/*
 * Item that moves the server-side player between dimensions. If the player is not in the dimension
 * equal to the stack size, it sends them there; otherwise it sends them to dimension 0. Hitting a
 * living entity with it calls func_70106_y on the target.
 */
package me.alnevia.transportcraft.item;

import me.alnevia.transportcraft.Constants;
import me.alnevia.transportcraft.DummyTeleporter;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class Key extends Item {

	private final String	unlocalizedName		= "key";


	public Key() {
		super();
		this.func_77625_d(1);
		func_111206_d(Constants.MODID + ":" + unlocalizedName);
		this.func_77655_b(unlocalizedName);

        this.func_77637_a(CreativeTabs.field_78026_f);

	}
	@Override
	public ItemStack func_77659_a(final ItemStack stack, final World world, final EntityPlayer player) {
		// When world.field_72995_K is set, the stack is returned unchanged and no transfer
		// happens; the casts below need the server-side player.
		if(world.field_72995_K) return stack;

		// The stack size selects the target dimension; using it there returns to the overworld
		if (player.field_71093_bK != stack.field_77994_a) {
			final EntityPlayerMP playerMP = (EntityPlayerMP) player;
			// Example: a stack of 1 used in dimension 0 sends the player to dimension 1; used
			// again there, the else branch sends them back to 0.
			playerMP.field_71133_b.func_71203_ab().transferPlayerToDimension(playerMP, stack.field_77994_a, new DummyTeleporter(playerMP.field_71133_b.func_71218_a(stack.field_77994_a)));
			System.out.println("I switched dimensions!");
		}
		else {

			final EntityPlayerMP playerMP = (EntityPlayerMP) player;
			playerMP.field_71133_b.func_71203_ab().transferPlayerToDimension(playerMP, 0, new DummyTeleporter(playerMP.field_71133_b.func_71218_a(0)));
			System.out.println("I switched dimensions!");

		}

		return stack;
	}

	@Override
	public boolean func_77644_a(final ItemStack stack, final EntityLivingBase target, final EntityLivingBase user) {
		// The target is removed, and false is returned.
		target.func_70106_y();
		return false;
	}
}
