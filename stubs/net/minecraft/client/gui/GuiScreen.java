// Stand-in for Minecraft's GuiScreen: a screen of the client, with the draw, click and key flow.
package net.minecraft.client.gui;

import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui
{
	/** mc */
	public Minecraft field_146297_k;
	/** width, height */
	public int field_146294_l;
	public int field_146295_m;
	/** fontRendererObj */
	protected FontRenderer field_146289_q;

	/** setWorldAndResolution: called when the screen is shown. */
	public void func_146280_a(Minecraft mc, int width, int height)
	{
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		func_73866_w_();
	}

	/** initGui */
	public void func_73866_w_()
	{
	}

	/** drawScreen */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
	}

	/** mouseClicked */
	protected void func_73864_a(int x, int y, int button)
	{
	}

	/** keyTyped */
	protected void func_73869_a(char typedChar, int keyCode)
	{
	}

	/** Forge's tooltip: each line is drawn beside the mouse. */
	protected void drawHoveringText(List lines, int x, int y, FontRenderer font)
	{
		for (int i = 0; i < lines.size(); i++)
			font.func_78276_b((String) lines.get(i), x + 12, y - 12 + 10 * i, -1);
	}

	/** Host's part: a mouse click, as the game's input loop passes it. */
	public void mouseClick(int x, int y, int button)
	{
		func_73864_a(x, y, button);
	}

	/** Host's part: a key press, as the game's input loop passes it. */
	public void keyPress(char typedChar, int keyCode)
	{
		func_73869_a(typedChar, keyCode);
	}
}
