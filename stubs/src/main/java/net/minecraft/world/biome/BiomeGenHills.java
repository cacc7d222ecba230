// Stand-in for Minecraft 1.8.9's BiomeGenHills: known by its class.
package net.minecraft.world.biome;

public class BiomeGenHills extends BiomeGenBase
{
	public BiomeGenHills(int id)
	{
		super(id);
	}
}
