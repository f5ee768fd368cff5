/*
 * Creates one instance of each mod block when the class loads and registers each one under the
 * string its func_149739_a returns. Renaming a block therefore changes its registry key, and
 * registerBlocks should run only once.
 */
package me.alnevia.transportcraft.blocks;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;

public class TCBlocks {
	
	public static Block hub = new HubBlock();
	public static Block accessBlock = new AccessBlock();
	public static Block controllerBlock = new ControllerBlock();
	public static Block recieverBlock = new RecieverBlock();
	
	public static void registerBlocks(){
		GameRegistry.registerBlock(hub, hub.func_149739_a());
		GameRegistry.registerBlock(accessBlock, accessBlock.func_149739_a());
		GameRegistry.registerBlock(controllerBlock, controllerBlock.func_149739_a());
		GameRegistry.registerBlock(recieverBlock, recieverBlock.func_149739_a());
	}
}
