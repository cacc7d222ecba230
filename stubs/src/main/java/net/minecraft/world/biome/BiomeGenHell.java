// Stand-in for Minecraft 1.8.9's BiomeGenHell: known by its class.
package net.minecraft.world.biome;

public class BiomeGenHell extends BiomeGenBase
{
	public BiomeGenHell(int id)
	{
		super(id);
	}
}
