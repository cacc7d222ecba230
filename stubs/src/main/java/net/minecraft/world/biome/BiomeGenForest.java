// Stand-in for Minecraft 1.8.9's BiomeGenForest: known by its class.
package net.minecraft.world.biome;

public class BiomeGenForest extends BiomeGenBase
{
	public BiomeGenForest(int id)
	{
		super(id);
	}
}
