// Stand-in for Minecraft's Gui: drawing helpers; the renderer stand-in draws nothing.
package net.minecraft.client.gui;

public class Gui
{
	/** drawTexturedModalRect */
	public void func_73729_b(int x, int y, int u, int v, int width, int height)
	{
	}
}
