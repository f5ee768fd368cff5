/*
 * Performs the registration shared by both sides across the three lifecycle phases. preInit
 * handles configuration, blocks and items, init handles tile entities and recipes, and postInit
 * does nothing.
 */
package me.alnevia.transportcraft.proxy;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import me.alnevia.transportcraft.block.TCBlocks;
import me.alnevia.transportcraft.handlers.TCConfigHandler;
import me.alnevia.transportcraft.handlers.TCRecipeHandler;
import me.alnevia.transportcraft.item.TCItems;
import me.alnevia.transportcraft.tileentities.TCTiles;

public class CommonProxy 
{
	public void preInit(FMLPreInitializationEvent event)
	{
		// Config is loaded before blocks and items are registered in this call.
		TCConfigHandler.loadConfig(event);
		TCBlocks.registerBlocks();
		TCItems.registerItems();
	}
	
	public void init(FMLInitializationEvent event)
	{
		TCTiles.registerTileEntities();
		TCRecipeHandler.registerRecipes();
	}
	
	public void postInit(FMLPostInitializationEvent event)
	{
		
	}
	
}
