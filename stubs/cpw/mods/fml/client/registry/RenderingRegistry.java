// Stand-in for FML's RenderingRegistry: hands out render ids and runs the block handler
// registered for one.
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

public class RenderingRegistry
{
	private static final RenderingRegistry INSTANCE = new RenderingRegistry();

	private final Map<Integer, ISimpleBlockRenderingHandler> blockHandlers = new LinkedHashMap<>();
	/** The game's own block render types end at 41. */
	private int nextRenderId = 42;

	public static RenderingRegistry instance()
	{
		return INSTANCE;
	}

	public static int getNextAvailableRenderId()
	{
		return INSTANCE.nextRenderId++;
	}

	public static void registerBlockHandler(int renderId, ISimpleBlockRenderingHandler handler)
	{
		INSTANCE.blockHandlers.put(renderId, handler);
	}

	public boolean renderWorldBlock(RenderBlocks renderer, IBlockAccess world, int x, int y, int z, Block block, int modelId)
	{
		ISimpleBlockRenderingHandler handler = blockHandlers.get(modelId);
		return handler != null && handler.renderWorldBlock(world, x, y, z, block, modelId, renderer);
	}

	public void renderInventoryBlock(RenderBlocks renderer, Block block, int metadata, int modelId)
	{
		ISimpleBlockRenderingHandler handler = blockHandlers.get(modelId);
		if (handler != null)
			handler.renderInventoryBlock(block, metadata, modelId, renderer);
	}

	/** Host's part: the handlers by render id. */
	public Map<Integer, ISimpleBlockRenderingHandler> blockHandlers()
	{
		return blockHandlers;
	}

	/** Host's part: forgets the handlers before a new start. */
	public void reset()
	{
		blockHandlers.clear();
	}
}
