package me.alnevia.transportcraft.tileentities;

import cpw.mods.fml.common.registry.GameRegistry;

public class TCTiles 
{
	/**
	 * Each string is the ID saved with the tile, so changing one stops saved tiles of that type
	 * loading.
	 */
	public static void registerTileEntities()
	{
		GameRegistry.registerTileEntity(TileHub.class, "tileTransHub");
		GameRegistry.registerTileEntity(TileAccessPoint.class, "tileAccessPoint");
		GameRegistry.registerTileEntity(TileController.class, "tileController");
		GameRegistry.registerTileEntity(TileReceiver.class, "tileReciever");
		GameRegistry.registerTileEntity(TileLinkableBlock.class, "tileLinkableBlock");
		GameRegistry.registerTileEntity(TileGuardian.class, "tileGuardian");
	}
}
