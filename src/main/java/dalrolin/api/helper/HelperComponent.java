package dalrolin.api.helper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class HelperComponent
{
	/**
	 * 16 by 16 symbols, 16 in a row: the aspects by ordinal, then the question mark (16), an empty
	 * (18) and a ticked box (19).
	 */
	public static final ResourceLocation symbols = new ResourceLocation("fp", "textures/gui/symbols.png");
	
	/**
	 * True when x, y lies in the box from x1, y1 (inclusive) to x2, y2 (exclusive).
	 */
	public static boolean isInBox(int x, int y, int x1, int y1, int x2, int y2)
	{
		return x >= x1 && y >= y1 && x < x2 && y < y2;
	}
	
	public static void renderQuestionmark(int x, int y)
	{
		renderSymbol(x, y, 16);
	}
	
	/**
	 * Draws symbol number index with its top left corner at x, y.
	 */
	public static void renderSymbol(int x, int y, int index)
	{
		GL11.glColor4f(1F, 1F, 1F, 1F);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(symbols);
		Gui.func_152125_a(x, y, (index % 16) * 16, (index / 16) * 16, 16, 16, 16, 16, 256, 256);
	}
}
