/*
 * Renders the access point with one model and the accessPoint texture, under the render id
 * AccessBlock holds.
 */
package me.alnevia.transportcraft.renderers;

import me.alnevia.transportcraft.block.AccessBlock;

import net.minecraft.client.model.ModelBase;

/**
 * Draws the access point.
 */
public class AccessRenderer extends TCRenderer
{
	public AccessRenderer()
	{
		super(new ModelBase[] { new AccessModel() }, "accessPoint");
	}

	@Override
	public int getRenderId()
	{
		return AccessBlock.renderId;
	}
}
