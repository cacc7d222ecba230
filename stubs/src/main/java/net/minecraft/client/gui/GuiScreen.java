// Stand-in for Minecraft 1.8.9's GuiScreen: a screen with its size, buttons and lifecycle (init, draw, click, update, close).
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui
{
	public Minecraft field_146297_k;
	public int field_146294_l;
	public int field_146295_m;
	protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
	protected FontRenderer field_146289_q;
	private GuiButton field_146290_a;

	/** Called when the screen is shown or resized: sets client, size and font, then builds the buttons anew. */
	public void func_146280_a(Minecraft mc, int width, int height)
	{
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		field_146292_n.clear();
		func_73866_w_();
	}

	public void func_73866_w_() {}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		for(GuiButton b : field_146292_n)
			b.func_146112_a(field_146297_k, mouseX, mouseY);
	}

	/** A left click on an enabled button performs it. */
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		if(mouseButton == 0)
		{
			for(GuiButton b : new ArrayList<GuiButton>(field_146292_n))
			{
				if(b.func_146116_c(field_146297_k, mouseX, mouseY))
				{
					field_146290_a = b;
					func_146284_a(b);
				}
			}
		}
	}

	protected void func_146286_b(int mouseX, int mouseY, int state)
	{
		if(field_146290_a != null && state == 0)
			field_146290_a = null;
	}

	protected void func_146284_a(GuiButton button) throws IOException {}

	public void func_73876_c() {}

	public void func_146281_b() {}

	public void func_146276_q_() {}

	protected void func_146279_a(String text, int x, int y) {}
}
