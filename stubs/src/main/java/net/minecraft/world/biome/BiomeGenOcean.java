// Stand-in for Minecraft 1.8.9's BiomeGenOcean: known by its class.
package net.minecraft.world.biome;

public class BiomeGenOcean extends BiomeGenBase
{
	public BiomeGenOcean(int id)
	{
		super(id);
	}
}
