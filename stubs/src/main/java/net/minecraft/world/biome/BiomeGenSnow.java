// Stand-in for Minecraft 1.8.9's BiomeGenSnow: known by its class.
package net.minecraft.world.biome;

public class BiomeGenSnow extends BiomeGenBase
{
	public BiomeGenSnow(int id)
	{
		super(id);
	}
}
