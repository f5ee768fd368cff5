/*
 * Creates the single LinkedPearl and registers it under the name its func_77658_a returns.
 */
package me.alnevia.transportcraft.items;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

public class TCItems {

	public static Item linkedPearl = new LinkedPearl();
	
	
	public static void registerItems(){
		GameRegistry.registerItem(linkedPearl, linkedPearl.func_77658_a());
	}
	
	
}
