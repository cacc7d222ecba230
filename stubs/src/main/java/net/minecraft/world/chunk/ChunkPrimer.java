// Stand-in for Minecraft 1.8.9's ChunkPrimer: the 16x256x16 block states of a chunk being generated.
package net.minecraft.world.chunk;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

public class ChunkPrimer
{
	private final IBlockState[] data = new IBlockState[65536];

	/** getBlockState: air where nothing was set. */
	public IBlockState func_177856_a(int x, int y, int z)
	{
		IBlockState state = data[x << 12 | z << 8 | y];
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	/** setBlockState */
	public void func_177855_a(int x, int y, int z, IBlockState state)
	{
		data[x << 12 | z << 8 | y] = state;
	}
}
