// Stand-in for Minecraft's TileEntityRendererDispatcher: the special renderer of each tile class.
package net.minecraft.client.renderer.tileentity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;

public class TileEntityRendererDispatcher
{
	/** instance */
	public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();

	/** mapSpecialRenderers */
	public final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer> field_147559_m = new LinkedHashMap<>();

	/** renderTileEntityAt: draws the tile with its renderer, when it has one. */
	public void func_147549_a(TileEntity tile, double x, double y, double z, float partialTicks)
	{
		TileEntitySpecialRenderer renderer = field_147559_m.get(tile.getClass());
		if (renderer != null)
			renderer.func_147500_a(tile, x, y, z, partialTicks);
	}
}
