package me.alnevia.transportcraft.tileentities;

/**
 * Slot 0 holds the linking item and slot 1 the facade block.
 */
public class TileLinkableBlock extends TileInventory
{
    public static final String tileEntityName = "tileLinkableBlock";

    public TileLinkableBlock()
    {
        super(2);
    }
}
