/*
 * An item that stores a hub position as integer x, y and z keys in the stack's NBT tag. link
 * writes the keys, and isLinked checks that all three are present and that a TileHub still stands
 * there. Using a linked pearl spawns portal particles, takes one from the stack, deals 5 damage,
 * moves the player to the stored coordinates and plays a sound. Using an unlinked pearl swaps it
 * for a plain stack of Items.field_151079_bi with the same count.
 */
package me.alnevia.transportcraft.items;

import me.alnevia.transportcraft.Strings;
import me.alnevia.transportcraft.tileentities.TileHub;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class LinkedPearl extends Item {

	private final String unlocalizedName = "linkedPearl";
	
	public LinkedPearl(){
		this.field_77777_bU = 1;
		this.func_111206_d(Strings.MODID + ":" + unlocalizedName);
		this.func_77655_b(unlocalizedName);
		this.func_77637_a(CreativeTabs.field_78026_f);
	}
	
	public ItemStack link(ItemStack container, TileEntity tile){
		// The tag is created on demand so the writes below succeed. Existing x, y and z values are
		// overwritten while other keys are kept.
		if(container.field_77990_d == null){
			container.field_77990_d = new NBTTagCompound();
		}
		container.field_77990_d.func_74768_a("x", tile.field_145851_c);
		container.field_77990_d.func_74768_a("y", tile.field_145848_d);
		container.field_77990_d.func_74768_a("z", tile.field_145849_e);
		return container;
	}
	
	public boolean isLinked(ItemStack container, World world) {
		if(container.field_77990_d == null) {
			return false;
		}
		// Returns false if any key is missing or if the block at the coordinates is no longer a
		// TileHub, for example after the hub is broken.
		if(container.field_77990_d.func_74764_b("x") && container.field_77990_d.func_74764_b("y") && container.field_77990_d.func_74764_b("z") && world.func_147438_o(container.field_77990_d.func_74762_e("x"), container.field_77990_d.func_74762_e("y"), container.field_77990_d.func_74762_e("z")) instanceof TileHub) {
			return true;
		}
		return false;
	}
	
	/**
	 * These getters read the tag without a null check, so callers should confirm isLinked first.
	 */
	public int getLinkedX(ItemStack container){
		return container.field_77990_d.func_74762_e("x");
	}

	public int getLinkedY(ItemStack container){
		return container.field_77990_d.func_74762_e("y");
	}

	public int getLinkedZ(ItemStack container){
		return container.field_77990_d.func_74762_e("z");
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		
		if(isLinked(stack,world)){
			int x = stack.field_77990_d.func_74762_e("x");
			int y = stack.field_77990_d.func_74762_e("y");
			int z = stack.field_77990_d.func_74762_e("z");
			world.func_72869_a("portal", x, y + field_77697_d.nextDouble() * 2.0D, z,
			field_77697_d.nextGaussian(), 0.0D, field_77697_d.nextGaussian());
			// One pearl is consumed per use, and the count can reach 0.
			stack.field_77994_a--;
			
			// field_70143_R is zeroed before the damage and the move to the hub coordinates.
			player.field_70143_R = 0;
			player.func_70097_a(DamageSource.field_76379_h, 5.0f);
			player.func_70634_a(x, y, z);
			player.func_85030_a("mob.endermen.portal", 0.5F, 0.4F / (world.field_73012_v.nextFloat() * 0.4F + 0.8F));
		}
		else {
			if(world.field_72995_K) {
				player.func_145747_a(new ChatComponentText("Pearl not linked to any hub."));
			}
			// The replacement keeps the count but carries no NBT, so the link is lost.
			stack = new ItemStack(Items.field_151079_bi, stack.field_77994_a);
		}
		return stack;
	}
}
