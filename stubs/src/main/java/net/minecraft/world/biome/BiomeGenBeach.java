// Stand-in for Minecraft 1.8.9's BiomeGenBeach: known by its class.
package net.minecraft.world.biome;

public class BiomeGenBeach extends BiomeGenBase
{
	public BiomeGenBeach(int id)
	{
		super(id);
	}
}
