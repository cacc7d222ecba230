// Stand-in for Minecraft 1.8.9's IStringSerializable: a value with a name used in block states.
package net.minecraft.util;

public interface IStringSerializable
{
	String func_176610_l();
}
