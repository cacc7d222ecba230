// Stand-in for Minecraft 1.8.9's ITickable: tile entities the world updates every tick.
package net.minecraft.util;

public interface ITickable
{
	void func_73660_a();
}
