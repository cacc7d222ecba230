// Stand-in for Minecraft 1.8.9's WorldGenTrees: a small tree on grass or dirt; no vines or cocoa here.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class WorldGenTrees extends WorldGenAbstractTree
{
	private final int minTreeHeight;
	private final IBlockState metaWood;
	private final IBlockState metaLeaves;

	public WorldGenTrees(boolean notify)
	{
		this(notify, 4, Blocks.field_150364_r.func_176223_P(), Blocks.field_150362_t.func_176223_P(), false);
	}

	public WorldGenTrees(boolean notify, int minTreeHeight, IBlockState wood, IBlockState leaves, boolean vinesGrow)
	{
		super(notify);
		this.minTreeHeight = minTreeHeight;
		this.metaWood = wood;
		this.metaLeaves = leaves;
	}

	public boolean func_180709_b(World world, Random rand, BlockPos pos)
	{
		int height = rand.nextInt(3) + minTreeHeight;
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();
		if(y < 1 || y + height + 1 > 256)
		{
			return false;
		}
		for(int j = y; j <= y + 1 + height; ++j)
		{
			int r = j == y ? 0 : (j >= y + 1 + height - 2 ? 2 : 1);
			for(int l = x - r; l <= x + r; ++l)
			{
				for(int n = z - r; n <= z + r; ++n)
				{
					if(!func_150523_a(world.func_180495_p(new BlockPos(l, j, n)).func_177230_c()))
					{
						return false;
					}
				}
			}
		}
		Block ground = world.func_180495_p(pos.func_177977_b()).func_177230_c();
		// Only grass or dirt counts as ground in this stub, while Forge asks the ground block
		// whether it can hold a sapling, a test farmland also passes.
		if(ground != Blocks.field_150349_c && ground != Blocks.field_150346_d)
		{
			return false;
		}
		world.func_180501_a(pos.func_177977_b(), Blocks.field_150346_d.func_176223_P(), 2);
		for(int j = y - 3 + height; j <= y + height; ++j)
		{
			int dy = j - (y + height);
			int r = 1 - dy / 2;
			for(int l = x - r; l <= x + r; ++l)
			{
				for(int n = z - r; n <= z + r; ++n)
				{
					if(Math.abs(l - x) != r || Math.abs(n - z) != r || rand.nextInt(2) != 0 && dy != 0)
					{
						BlockPos p = new BlockPos(l, j, n);
						Block block = world.func_180495_p(p).func_177230_c();
						if(block.isAir(world, p) || block.isLeaves(world, p))
						{
							func_175903_a(world, p, metaLeaves);
						}
					}
				}
			}
		}
		for(int j = 0; j < height; ++j)
		{
			BlockPos p = pos.func_177982_a(0, j, 0);
			Block block = world.func_180495_p(p).func_177230_c();
			if(block.isAir(world, p) || block.isLeaves(world, p))
			{
				func_175903_a(world, p, metaWood);
			}
		}
		return true;
	}
}
