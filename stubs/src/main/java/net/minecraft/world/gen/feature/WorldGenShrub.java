// Stand-in for Minecraft 1.8.9's WorldGenShrub: one log in a small leaf mound on grass or dirt.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class WorldGenShrub extends WorldGenTrees
{
	private final IBlockState leavesMetadata;
	private final IBlockState woodMetadata;

	public WorldGenShrub(IBlockState wood, IBlockState leaves)
	{
		super(false);
		this.woodMetadata = wood;
		this.leavesMetadata = leaves;
	}

	public boolean func_180709_b(World world, Random rand, BlockPos pos)
	{
		Block block;
		while(((block = world.func_180495_p(pos).func_177230_c()).isAir(world, pos) || block.isLeaves(world, pos)) && pos.func_177956_o() > 0)
		{
			pos = pos.func_177977_b();
		}
		Block ground = world.func_180495_p(pos).func_177230_c();
		// Only grass or dirt counts as ground in this stub, whereas Forge asks the block's
		// canSustainPlant for a sapling, so there other soils can hold a shrub too.
		if(ground == Blocks.field_150349_c || ground == Blocks.field_150346_d)
		{
			pos = pos.func_177984_a();
			func_175903_a(world, pos, woodMetadata);
			for(int y = pos.func_177956_o(); y <= pos.func_177956_o() + 2; ++y)
			{
				int r = 2 - (y - pos.func_177956_o());
				for(int x = pos.func_177958_n() - r; x <= pos.func_177958_n() + r; ++x)
				{
					for(int z = pos.func_177952_p() - r; z <= pos.func_177952_p() + r; ++z)
					{
						if(Math.abs(x - pos.func_177958_n()) != r || Math.abs(z - pos.func_177952_p()) != r || rand.nextInt(2) != 0)
						{
							BlockPos p = new BlockPos(x, y, z);
							if(!world.func_180495_p(p).func_177230_c().func_149662_c())
							{
								func_175903_a(world, p, leavesMetadata);
							}
						}
					}
				}
			}
		}
		return true;
	}
}
