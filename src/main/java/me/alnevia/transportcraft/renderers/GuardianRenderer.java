/*
 * Renders the guardian by drawing the frame model and then the orb model, each with its own
 * texture, under GuardianBlock's render id.
 */
package me.alnevia.transportcraft.renderers;

import me.alnevia.transportcraft.block.GuardianBlock;

import net.minecraft.client.model.ModelBase;

/**
 * Draws the guardian.
 */
public class GuardianRenderer extends TCRenderer
{
	public GuardianRenderer()
	{
		super(new ModelBase[] { new FrameModel(), new OrbModel() }, "frame", "orb");
	}

	@Override
	public int getRenderId()
	{
		return GuardianBlock.renderId;
	}
}
