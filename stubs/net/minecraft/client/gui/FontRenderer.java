// Stand-in for Minecraft's FontRenderer: draws nothing, but keeps every string drawn so a run can
// read the screen.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer
{
	/** Host's part: the strings drawn, in order. */
	public final List<String> drawn = new ArrayList<>();

	/** drawString: returns the x after the text. */
	public int func_78276_b(String text, int x, int y, int color)
	{
		drawn.add(text);
		return x + 6 * text.length();
	}
}
