// Stand-in for Minecraft 1.8.9's WorldGenTallGrass: a patch of grass or fern on grass or dirt.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class WorldGenTallGrass extends WorldGenerator
{
	private final IBlockState tallGrassState;

	public WorldGenTallGrass(BlockTallGrass.EnumType type)
	{
		this.tallGrassState = Blocks.field_150329_H.func_176223_P().func_177226_a(BlockTallGrass.field_176497_a, type);
	}

	public boolean func_180709_b(World world, Random rand, BlockPos pos)
	{
		Block block;
		while(((block = world.func_180495_p(pos).func_177230_c()).isAir(world, pos) || block.isLeaves(world, pos)) && pos.func_177956_o() > 0)
		{
			pos = pos.func_177977_b();
		}
		for(int i = 0; i < 128; ++i)
		{
			BlockPos p = pos.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
			Block ground = world.func_180495_p(p.func_177977_b()).func_177230_c();
			// Only grass or dirt below is accepted here, while the game instead asks the tall
			// grass block whether it can stay on that spot.
			if(world.func_175623_d(p) && (ground == Blocks.field_150349_c || ground == Blocks.field_150346_d))
			{
				world.func_180501_a(p, tallGrassState, 2);
			}
		}
		return true;
	}
}
