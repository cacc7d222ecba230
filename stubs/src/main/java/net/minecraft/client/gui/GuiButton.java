// Stand-in for Minecraft 1.8.9's GuiButton: a clickable box with id, position, size and label.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui
{
	public int field_146127_k;
	public int field_146128_h;
	public int field_146129_i;
	protected int field_146120_f;
	protected int field_146121_g;
	public String field_146126_j;
	public boolean field_146124_l = true;
	public boolean field_146125_m = true;
	protected boolean field_146123_n;

	public GuiButton(int id, int x, int y, int width, int height, String text)
	{
		field_146127_k = id;
		field_146128_h = x;
		field_146129_i = y;
		field_146120_f = width;
		field_146121_g = height;
		field_146126_j = text;
	}

	/** Draws the button; remembers whether the mouse is over it. */
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
	{
		if(field_146125_m)
			field_146123_n = isInside(mouseX, mouseY);
	}

	/** True when the click at x, y hits this enabled, visible button. */
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY)
	{
		return field_146124_l && field_146125_m && isInside(mouseX, mouseY);
	}

	public boolean func_146115_a()
	{
		return field_146123_n;
	}

	private boolean isInside(int mouseX, int mouseY)
	{
		return mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
	}
}
