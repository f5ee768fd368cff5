/*
 * Registers six tile entity classes with GameRegistry, each keyed by the static tileEntityName
 * string its own class declares; those names must stay unique and unchanged, because Forge matches
 * saved tile data back to classes by them.
 */
package me.alnevia.transportcraft.tileentities;

import cpw.mods.fml.common.registry.GameRegistry;

public class TCTiles 
{
	public static void registerTileEntities()
	{
		GameRegistry.registerTileEntity(TileHub.class, TileHub.tileEntityName);
		GameRegistry.registerTileEntity(TileAccessPoint.class, TileAccessPoint.tileEntityName);
		GameRegistry.registerTileEntity(TileController.class, TileController.tileEntityName);
		GameRegistry.registerTileEntity(TileReceiver.class, TileReceiver.tileEntityName);
		GameRegistry.registerTileEntity(TileLinkableBlock.class, TileLinkableBlock.tileEntityName);
		GameRegistry.registerTileEntity(TileGuardian.class, TileGuardian.tileEntityName);
	}
}
