// Stand-in for Minecraft's GuiTextField: a working one-line text field.
package net.minecraft.client.gui;

public class GuiTextField
{
	private final FontRenderer font;
	private final int x, y, width, height;
	private String text = "";
	private int maxLength = 32;
	private boolean focused;

	public GuiTextField(FontRenderer font, int x, int y, int width, int height)
	{
		this.font = font;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/** setMaxStringLength */
	public void func_146203_f(int length)
	{
		maxLength = length;
		if (text.length() > length)
			text = text.substring(0, length);
	}

	/** setText */
	public void func_146180_a(String value)
	{
		text = value.length() > maxLength ? value.substring(0, maxLength) : value;
	}

	/** getText */
	public String func_146179_b()
	{
		return text;
	}

	/** setFocused */
	public void func_146195_b(boolean focus)
	{
		focused = focus;
	}

	/** drawTextBox */
	public void func_146194_f()
	{
		font.func_78276_b(text, x + 4, y + (height - 8) / 2, 0xE0E0E0);
	}

	/** mouseClicked: a click inside focuses the field, one outside unfocuses it. */
	public void func_146192_a(int mouseX, int mouseY, int button)
	{
		focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
	}

	/** textboxKeyTyped: while focused, backspace (key 14) deletes and a printable char is added. */
	public boolean func_146201_a(char typedChar, int keyCode)
	{
		if (!focused)
			return false;
		if (keyCode == 14)
		{
			if (!text.isEmpty())
				text = text.substring(0, text.length() - 1);
			return true;
		}
		if (typedChar >= ' ' && typedChar != 127)
		{
			if (text.length() < maxLength)
				text += typedChar;
			return true;
		}
		return false;
	}
}
