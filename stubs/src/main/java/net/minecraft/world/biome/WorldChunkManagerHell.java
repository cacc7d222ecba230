// Stand-in for Minecraft 1.8.9's WorldChunkManagerHell: one biome everywhere.
package net.minecraft.world.biome;

import net.minecraft.util.BlockPos;

public class WorldChunkManagerHell extends WorldChunkManager
{
	private final BiomeGenBase biomeGenerator;

	/**
	 * This stub drops the rainfall argument, while Minecraft stores it for rainfall lookups.
	 */
	public WorldChunkManagerHell(BiomeGenBase biome, float rainfall)
	{
		this.biomeGenerator = biome;
	}

	public BiomeGenBase func_180631_a(BlockPos pos)
	{
		return biomeGenerator;
	}
}
