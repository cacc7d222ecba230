// Stand-in for Minecraft 1.8.9's BiomeGenMesa: known by its class.
package net.minecraft.world.biome;

public class BiomeGenMesa extends BiomeGenBase
{
	public BiomeGenMesa(int id)
	{
		super(id);
	}
}
