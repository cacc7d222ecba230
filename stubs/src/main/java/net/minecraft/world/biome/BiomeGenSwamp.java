// Stand-in for Minecraft 1.8.9's BiomeGenSwamp: known by its class.
package net.minecraft.world.biome;

public class BiomeGenSwamp extends BiomeGenBase
{
	public BiomeGenSwamp(int id)
	{
		super(id);
	}
}
