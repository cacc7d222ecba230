// Stand-in for Minecraft 1.8.9's BiomeGenJungle: known by its class.
package net.minecraft.world.biome;

public class BiomeGenJungle extends BiomeGenBase
{
	public BiomeGenJungle(int id)
	{
		super(id);
	}
}
