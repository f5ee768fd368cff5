/*
 * Renders the hub as the frame model with the frame texture, under the render id HubBlock holds.
 */
package me.alnevia.transportcraft.renderers;

import me.alnevia.transportcraft.block.HubBlock;

import net.minecraft.client.model.ModelBase;

/**
 * Draws the hub.
 */
public class HubRenderer extends TCRenderer
{
	public HubRenderer()
	{
		super(new ModelBase[] { new FrameModel() }, "frame");
	}

	@Override
	public int getRenderId()
	{
		return HubBlock.renderId;
	}
}
