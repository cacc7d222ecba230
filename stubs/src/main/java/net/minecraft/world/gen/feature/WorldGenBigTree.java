// Stand-in for Minecraft 1.8.9's WorldGenBigTree: plainly a tall oak, trunk 6 to 11 high under a round crown.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class WorldGenBigTree extends WorldGenAbstractTree
{
	public WorldGenBigTree(boolean notify)
	{
		super(notify);
	}

	public boolean func_180709_b(World world, Random rand, BlockPos pos)
	{
		int height = 6 + rand.nextInt(6);
		Block ground = world.func_180495_p(pos.func_177977_b()).func_177230_c();
		if(pos.func_177956_o() < 1 || pos.func_177956_o() + height + 3 > 256 || (ground != Blocks.field_150349_c && ground != Blocks.field_150346_d))
		{
			return false;
		}
		for(int j = 0; j <= height; j++)
		{
			if(!func_150523_a(world.func_180495_p(pos.func_177982_a(0, j, 0)).func_177230_c()))
			{
				return false;
			}
		}
		BlockPos top = pos.func_177982_a(0, height, 0);
		for(int dx = -3; dx <= 3; dx++)
		{
			for(int dy = -2; dy <= 2; dy++)
			{
				for(int dz = -3; dz <= 3; dz++)
				{
					if(dx * dx + dy * dy * 2 + dz * dz <= 10)
					{
						BlockPos p = top.func_177982_a(dx, dy, dz);
						Block block = world.func_180495_p(p).func_177230_c();
						if(block.isAir(world, p))
						{
							func_175903_a(world, p, Blocks.field_150362_t.func_176223_P());
						}
					}
				}
			}
		}
		// This stub's trunk is one straight column with no branches, unlike Minecraft's big tree,
		// which grows limbs out into its crown.
		for(int j = 0; j < height; j++)
		{
			func_175903_a(world, pos.func_177982_a(0, j, 0), Blocks.field_150364_r.func_176223_P());
		}
		return true;
	}
}
