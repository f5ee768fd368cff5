// Stand-in for Minecraft's RenderBlocks: handed to block render handlers; it draws nothing.
package net.minecraft.client.renderer;

public class RenderBlocks
{
}
