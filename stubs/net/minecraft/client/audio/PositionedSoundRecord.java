// Stand-in for Minecraft's PositionedSoundRecord: a sound to play.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public class PositionedSoundRecord
{
	public final ResourceLocation sound;

	private PositionedSoundRecord(ResourceLocation sound)
	{
		this.sound = sound;
	}

	/** func_147674_a: a sound not placed in the world, at a pitch. */
	public static PositionedSoundRecord func_147674_a(ResourceLocation sound, float pitch)
	{
		return new PositionedSoundRecord(sound);
	}
}
