// Stand-in for Minecraft 1.8.9's WorldGenVines: vines on the solid sides met going up to y 128.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class WorldGenVines extends WorldGenerator
{
	private static final EnumFacing[] HORIZONTAL = {EnumFacing.NORTH, EnumFacing.EAST, EnumFacing.SOUTH, EnumFacing.WEST};

	public boolean func_180709_b(World world, Random rand, BlockPos pos)
	{
		for(; pos.func_177956_o() < 128; pos = pos.func_177984_a())
		{
			if(world.func_175623_d(pos))
			{
				for(EnumFacing facing : HORIZONTAL)
				{
					if(world.func_180495_p(pos.func_177972_a(facing)).func_177230_c().func_149688_o().func_76230_c())
					{
						// The vine goes in its default state with no side set, while the game
						// turns on the property for the side it found solid.
						world.func_180501_a(pos, Blocks.field_150395_bd.func_176223_P(), 2);
						break;
					}
				}
			}
			else
			{
				pos = pos.func_177982_a(rand.nextInt(4) - rand.nextInt(4), 0, rand.nextInt(4) - rand.nextInt(4));
			}
		}
		return true;
	}
}
