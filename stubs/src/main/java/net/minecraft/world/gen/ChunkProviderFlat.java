// Stand-in for the overworld's chunk generator: flat bedrock, stone to y 59, dirt to y 62, grass at y 63; populated by the biome's decorator.
package net.minecraft.world.gen;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.IProgressUpdate;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.chunk.IChunkProvider;

public class ChunkProviderFlat implements IChunkProvider
{
	private final World world;
	private final Random random;

	public ChunkProviderFlat(World world)
	{
		this.world = world;
		this.random = new Random(world.func_72905_C());
	}

	public Chunk func_73154_d(int x, int z)
	{
		ChunkPrimer primer = new ChunkPrimer();
		for(int i = 0; i < 16; i++)
		{
			for(int k = 0; k < 16; k++)
			{
				primer.func_177855_a(i, 0, k, Blocks.field_150357_h.func_176223_P());
				for(int y = 1; y < 60; y++)
				{
					primer.func_177855_a(i, y, k, Blocks.field_150348_b.func_176223_P());
				}
				for(int y = 60; y < 63; y++)
				{
					primer.func_177855_a(i, y, k, Blocks.field_150346_d.func_176223_P());
				}
				primer.func_177855_a(i, 63, k, Blocks.field_150349_c.func_176223_P());
			}
		}
		return new Chunk(world, primer, x, z);
	}

	/** populate: seeded per chunk as the host does, then the biome decorates. */
	public void func_73153_a(IChunkProvider provider, int x, int z)
	{
		BlockPos pos = new BlockPos(x * 16, 0, z * 16);
		random.setSeed(world.func_72905_C());
		long a = random.nextLong() / 2L * 2L + 1L;
		long b = random.nextLong() / 2L * 2L + 1L;
		random.setSeed((long) x * a + (long) z * b ^ world.func_72905_C());
		world.func_180494_b(pos.func_177982_a(16, 0, 16)).func_180624_a(world, random, pos);
	}

	/** saveChunks: the chunks live in memory only, so saving is done at once. */
	public boolean func_73151_a(boolean saveAll, IProgressUpdate progress)
	{
		return true;
	}
}
