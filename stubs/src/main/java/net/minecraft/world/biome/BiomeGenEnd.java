// Stand-in for Minecraft 1.8.9's BiomeGenEnd: known by its class.
package net.minecraft.world.biome;

public class BiomeGenEnd extends BiomeGenBase
{
	public BiomeGenEnd(int id)
	{
		super(id);
	}
}
