// Stand-in for Minecraft 1.8.9's Chunk: the block states of a 16x256x16 column, in memory.
package net.minecraft.world.chunk;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class Chunk
{
	private final IBlockState[] states = new IBlockState[65536];
	private final World field_76637_e;
	public final int field_76635_g;
	public final int field_76647_h;
	/** chunkTileEntityMap: the tiles of this chunk by position. */
	public final Map<BlockPos, TileEntity> field_150816_i = new HashMap<BlockPos, TileEntity>();
	/** isTerrainPopulated */
	public boolean field_76646_k;

	public Chunk(World world, int x, int z)
	{
		this.field_76637_e = world;
		this.field_76635_g = x;
		this.field_76647_h = z;
	}

	public Chunk(World world, ChunkPrimer primer, int x, int z)
	{
		this(world, x, z);
		for(int i = 0; i < 16; i++)
		{
			for(int k = 0; k < 16; k++)
			{
				for(int y = 0; y < 256; y++)
				{
					states[i << 12 | k << 8 | y] = primer.func_177856_a(i, y, k);
				}
			}
		}
	}

	public IBlockState func_177435_g(BlockPos pos)
	{
		if(pos.func_177956_o() < 0 || pos.func_177956_o() > 255)
		{
			return Blocks.field_150350_a.func_176223_P();
		}
		IBlockState state = states[index(pos)];
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	/**
	 * setBlockState as Forge does: the old block's breakBlock when the block changes, the old tile
	 * removed when it asks for a refresh, the new block's onBlockAdded and its tile created.
	 * Returns the old state, or null when nothing changed.
	 */
	public IBlockState func_177436_a(BlockPos pos, IBlockState state)
	{
		IBlockState old = func_177435_g(pos);
		if(old == state)
		{
			return null;
		}
		Block block = state.func_177230_c();
		Block oldBlock = old.func_177230_c();
		states[index(pos)] = state;
		if(!field_76637_e.field_72995_K)
		{
			if(oldBlock != block)
			{
				oldBlock.func_180663_b(field_76637_e, pos, old);
			}
			TileEntity te = field_150816_i.get(pos);
			if(te != null && te.shouldRefresh(field_76637_e, pos, old, state))
			{
				field_76637_e.func_175713_t(pos);
			}
		}
		if(func_177435_g(pos).func_177230_c() != block)
		{
			return null;
		}
		if(!field_76637_e.field_72995_K && oldBlock != block)
		{
			block.func_176213_c(field_76637_e, pos, state);
		}
		if(block.hasTileEntity(state) && field_150816_i.get(pos) == null)
		{
			field_76637_e.func_175690_a(pos, block.createTileEntity(field_76637_e, state));
		}
		return old;
	}

	/** getHeightValue: one above the highest block that is not air, 0 for an empty column. */
	public int func_76611_b(int x, int z)
	{
		for(int y = 255; y >= 0; y--)
		{
			IBlockState state = states[x << 12 | z << 8 | y];
			if(state != null && state.func_177230_c() != Blocks.field_150350_a)
			{
				return y + 1;
			}
		}
		return 0;
	}

	/** enqueueRelightChecks: the stand-in has no light engine, nothing to queue. */
	public void func_150802_k()
	{
	}

	private static int index(BlockPos pos)
	{
		return (pos.func_177958_n() & 15) << 12 | (pos.func_177952_p() & 15) << 8 | pos.func_177956_o();
	}
}
