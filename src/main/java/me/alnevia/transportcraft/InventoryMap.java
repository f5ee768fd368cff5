/*
 * Keeps one shared table, reached through map(), that pairs PointCoords keys with
 * InventoryFloating values. Keys are matched with PointCoords.isEqual, not with hashing. Because
 * of that, addInventory and getInv both scan every entry. The first inventory added for a
 * coordinate stays, and later adds for an equal key are refused.
 */
package me.alnevia.transportcraft;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import me.alnevia.transportcraft.tileentities.InventoryFloating;

public class InventoryMap {

	private static final InventoryMap map = new InventoryMap();
	
    @SuppressWarnings("rawtypes")
	private Map list = new HashMap<>();

    public static InventoryMap map()
    {
        return map;
    }

    @SuppressWarnings("unchecked")
	public boolean addInventory(PointCoords coords, InventoryFloating inv)
    {
        // A put is skipped whenever an isEqual match exists, so a second distinct but equal
        // PointCoords object cannot add a duplicate entry.
        if (this.getInv(coords) == null)
        {
            this.list.put(coords, inv);
            return true;
        }

        return false;
    }

	@SuppressWarnings("rawtypes")
	public InventoryFloating getInv(PointCoords key)
    {
        // This is a linear scan, because the HashMap's own lookup would not use isEqual.
        for (Iterator iterator = this.list.entrySet().iterator(); iterator.hasNext();)
        {
            java.util.Map.Entry entry = (java.util.Map.Entry)iterator.next();

            if (key.isEqual((PointCoords)entry.getKey()))
            {
                return (InventoryFloating)entry.getValue();
            }
        }

        return null;
    }
}
