// Stand-in for Minecraft 1.8.9's EnumWorldBlockLayer: the render layers a block can choose.
package net.minecraft.util;

public enum EnumWorldBlockLayer
{
	SOLID,
	CUTOUT_MIPPED,
	CUTOUT,
	TRANSLUCENT;
}
