// Stand-in for Minecraft 1.8.9's Gui: the drawing helpers of screens; they draw nothing (there is no display here).
package net.minecraft.client.gui;

public class Gui
{
	public void func_73729_b(int x, int y, int u, int v, int width, int height) {}

	public static void func_73734_a(int left, int top, int right, int bottom, int color) {}

	protected void func_73733_a(int left, int top, int right, int bottom, int startColor, int endColor) {}

	public static void func_152125_a(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight) {}
}
