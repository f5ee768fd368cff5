/*
 * Renders the receiver as the orb model with the orb texture, under the render id ReceiverBlock
 * holds.
 */
package me.alnevia.transportcraft.renderers;

import me.alnevia.transportcraft.block.ReceiverBlock;

import net.minecraft.client.model.ModelBase;

/**
 * Draws the receiver.
 */
public class ReceiverRenderer extends TCRenderer
{
	public ReceiverRenderer()
	{
		super(new ModelBase[] { new OrbModel() }, "orb");
	}

	@Override
	public int getRenderId()
	{
		return ReceiverBlock.renderId;
	}
}
