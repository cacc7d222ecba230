// Stand-in for Minecraft 1.8.9's FontRenderer: measures text at the default font's 6 pixels a character (4 for a space), draws nothing.
package net.minecraft.client.gui;

public class FontRenderer
{
	public int field_78288_b = 9;

	public int func_78256_a(String text)
	{
		if(text == null)
			return 0;
		int w = 0;
		for(char c : text.toCharArray())
			w += c == ' ' ? 4 : 6;
		return w;
	}

	/** Returns the x after the text, as the host does. */
	public int func_78276_b(String text, int x, int y, int color)
	{
		return x + func_78256_a(text) + 1;
	}
}
