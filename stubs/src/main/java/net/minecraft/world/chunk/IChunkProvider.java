// Stand-in for Minecraft 1.8.9's IChunkProvider: makes and populates a dimension's chunks.
package net.minecraft.world.chunk;

import net.minecraft.util.IProgressUpdate;

public interface IChunkProvider
{
	/** provideChunk: the generated terrain of chunk x, z. */
	Chunk func_73154_d(int x, int z);

	/** populate: features of chunk x, z, once its terrain stands. */
	void func_73153_a(IChunkProvider provider, int x, int z);

	/** saveChunks: all or part; true when done. */
	boolean func_73151_a(boolean saveAll, IProgressUpdate progress);
}
