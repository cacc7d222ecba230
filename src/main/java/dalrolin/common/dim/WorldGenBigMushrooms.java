package dalrolin.common.dim;

import dalrolin.common.block.FPBlocks;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * The big mushroom of Menelaus: a stem of FPBlocks.wood, 5 to 8 high, under a cap of
 * FPBlocks.leaves, a disc of radius 2 on top and a ring of radius 3 one layer below.
 */
public class WorldGenBigMushrooms extends WorldGenerator
{
	/**
	 * pos is the air block above the ground. Nothing is placed on air or liquid, or where a stem
	 * or cap position is taken.
	 */
	@Override
	public boolean func_180709_b(World w, Random rand, BlockPos pos)
	{
		Material ground = w.func_180495_p(pos.func_177977_b()).func_177230_c().func_149688_o();
		if(ground == Material.field_151579_a || ground == Material.field_151586_h)
		{
			return false;
		}
		int height = 5 + rand.nextInt(4);
		if(pos.func_177956_o() + height >= 256)
		{
			return false;
		}
		for(int y=0;y<=height;y++)
		{
			for(int x=-3;x<=3;x++)
			{
				for(int z=-3;z<=3;z++)
				{
					if(isCap(x, y, z, height) || (x==0 && z==0 && y<height))
					{
						if(!w.func_175623_d(pos.func_177982_a(x, y, z)))
						{
							return false;
						}
					}
				}
			}
		}
		for(int y=0;y<height;y++)
		{
			w.func_180501_a(pos.func_177982_a(0, y, 0), FPBlocks.wood.func_176223_P(), 2);
		}
		for(int y=height-1;y<=height;y++)
		{
			for(int x=-3;x<=3;x++)
			{
				for(int z=-3;z<=3;z++)
				{
					if(isCap(x, y, z, height))
					{
						w.func_180501_a(pos.func_177982_a(x, y, z), FPBlocks.leaves.func_176223_P(), 2);
					}
				}
			}
		}
		return true;
	}
	
	private static boolean isCap(int x, int y, int z, int height)
	{
		int r = x*x + z*z;
		if(y == height)
			return r <= 5;
		if(y == height-1)
			return r > 5 && r <= 10;
		return false;
	}
}
