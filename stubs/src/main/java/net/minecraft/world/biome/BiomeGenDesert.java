// Stand-in for Minecraft 1.8.9's BiomeGenDesert: known by its class.
package net.minecraft.world.biome;

public class BiomeGenDesert extends BiomeGenBase
{
	public BiomeGenDesert(int id)
	{
		super(id);
	}
}
