// Stand-in for Minecraft's SoundHandler: the host plays no sound.
package net.minecraft.client.audio;

public class SoundHandler
{
	/** playSound */
	public void func_147682_a(PositionedSoundRecord sound)
	{
	}
}
