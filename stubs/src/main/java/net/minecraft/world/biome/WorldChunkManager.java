// Stand-in for Minecraft 1.8.9's WorldChunkManager: which biome lies where.
package net.minecraft.world.biome;

import net.minecraft.util.BlockPos;

public abstract class WorldChunkManager
{
	/** getBiomeGenerator */
	public abstract BiomeGenBase func_180631_a(BlockPos pos);
}
