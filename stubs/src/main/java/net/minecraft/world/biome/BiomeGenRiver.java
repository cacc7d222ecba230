// Stand-in for Minecraft 1.8.9's BiomeGenRiver: known by its class.
package net.minecraft.world.biome;

public class BiomeGenRiver extends BiomeGenBase
{
	public BiomeGenRiver(int id)
	{
		super(id);
	}
}
