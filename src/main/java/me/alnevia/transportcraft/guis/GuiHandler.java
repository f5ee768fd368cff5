/*
 * Maps a GUI id to what each side builds for the block at x, y, z: the server makes the inventory
 * container and the client the screen, each wrapping the player's inventory and the tile found
 * there. Both switches use the same ids, so an id added to one must be added to the other.
 */
package me.alnevia.transportcraft.guis;

import cpw.mods.fml.common.network.IGuiHandler;

import me.alnevia.transportcraft.inventories.AccessPointInventory;
import me.alnevia.transportcraft.inventories.ControllerInventory;
import me.alnevia.transportcraft.inventories.HubInventory;
import me.alnevia.transportcraft.inventories.LinkableBlockInventory;
import me.alnevia.transportcraft.tileentities.TileAccessPoint;
import me.alnevia.transportcraft.tileentities.TileController;
import me.alnevia.transportcraft.tileentities.TileHub;
import me.alnevia.transportcraft.tileentities.TileLinkableBlock;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * GUI ids: 0 hub, 1 controller, 2 access point, 3 linkable block. The server gets the container
 * and the client the screen, both on the tile at x, y, z.
 */
public class GuiHandler implements IGuiHandler
{
	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		// The cast assumes the block at x, y, z is the kind that opens this id, as HubBlock,
		// ControllerBlock and LinkableBlock do with 0, 1 and 3.
		TileEntity tile = world.func_147438_o(x, y, z);
		switch (ID)
		{
		case 0:
			return new HubInventory(player.field_71071_by, (TileHub) tile);
		case 1:
			return new ControllerInventory(player.field_71071_by, (TileController) tile);
		case 2:
			return new AccessPointInventory(player.field_71071_by, (TileAccessPoint) tile);
		case 3:
			return new LinkableBlockInventory(player.field_71071_by, (TileLinkableBlock) tile);
		// An unknown id gives null on both sides, and no GUI is opened.
		default:
			return null;
		}
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		switch (ID)
		{
		case 0:
			return new HubGui(player.field_71071_by, (TileHub) tile);
		case 1:
			return new ControllerGui(player.field_71071_by, (TileController) tile);
		case 2:
			return new AccessPointGui(player.field_71071_by, (TileAccessPoint) tile);
		case 3:
			return new LinkableBlockGui(player.field_71071_by, (TileLinkableBlock) tile);
		default:
			return null;
		}
	}
}
