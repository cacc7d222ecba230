// Stand-in for Minecraft 1.8.9's MathHelper: the rounding helpers the mod calls.
package net.minecraft.util;

public class MathHelper
{
	public static int func_76128_c(double value)
	{
		int i = (int) value;
		return value < (double) i ? i - 1 : i;
	}
}
