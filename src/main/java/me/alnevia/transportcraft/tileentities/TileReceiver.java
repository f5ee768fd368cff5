/*
 * Tile entity created by RecieverBlock, holding a name constant and no state.
 */
package me.alnevia.transportcraft.tileentities;

import net.minecraft.tileentity.TileEntity;

public class TileReceiver extends TileEntity {

	public static final String tileEntityName = "tileReciever";
}
