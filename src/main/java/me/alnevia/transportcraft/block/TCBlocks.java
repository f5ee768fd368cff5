/*
 * Creates each block instance once, when the class loads, and registers them with the game under
 * their unlocalized names.
 */
package me.alnevia.transportcraft.block;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;

public class TCBlocks {

	/**
	 * controllerBlock and controllerBlock_off are two separate ControllerBlock instances.
	 */
	public static Block 	hub = new HubBlock(),
							accessBlock = new AccessBlock(),
							controllerBlock = new ControllerBlock(),
							recieverBlock = new ReceiverBlock(),
							controllerBlock_off = new ControllerBlock(),
							linkableBlock = new LinkableBlock(),
							guardianBlock = new GuardianBlock();
	
	
	/**
	 * Each block is registered under its unlocalized name, so these names must stay unique among
	 * registered blocks.
	 */
	public static void registerBlocks() {
		
		GameRegistry.registerBlock(hub, hub.func_149739_a());
		
		GameRegistry.registerBlock(accessBlock, accessBlock.func_149739_a());
		
		GameRegistry.registerBlock(controllerBlock, controllerBlock.func_149739_a());
		
		GameRegistry.registerBlock(recieverBlock, recieverBlock.func_149739_a());
		
		GameRegistry.registerBlock(linkableBlock, linkableBlock.func_149739_a());
		
		GameRegistry.registerBlock(guardianBlock, guardianBlock.func_149739_a());
	}
	
}
