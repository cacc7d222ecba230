// Stand-in for Minecraft 1.8.9's WorldGenMinable: a vein of one state through what the predicate matches (stone by default).
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.google.common.base.Predicate;

import net.minecraft.block.state.IBlockState;
import net.minecraft.block.state.pattern.BlockHelper;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class WorldGenMinable extends WorldGenerator
{
	private final IBlockState oreBlock;
	private final int numberOfBlocks;
	private final Predicate<IBlockState> predicate;

	public WorldGenMinable(IBlockState state, int blockCount)
	{
		this(state, blockCount, BlockHelper.func_177642_a(Blocks.field_150348_b));
	}

	public WorldGenMinable(IBlockState state, int blockCount, Predicate<IBlockState> target)
	{
		this.oreBlock = state;
		this.numberOfBlocks = blockCount;
		this.predicate = target;
	}

	public boolean func_180709_b(World world, Random rand, BlockPos pos)
	{
		float f = rand.nextFloat() * (float) Math.PI;
		double x0 = pos.func_177958_n() + 8 + Math.sin(f) * numberOfBlocks / 8.0F;
		double x1 = pos.func_177958_n() + 8 - Math.sin(f) * numberOfBlocks / 8.0F;
		double z0 = pos.func_177952_p() + 8 + Math.cos(f) * numberOfBlocks / 8.0F;
		double z1 = pos.func_177952_p() + 8 - Math.cos(f) * numberOfBlocks / 8.0F;
		double y0 = pos.func_177956_o() + rand.nextInt(3) - 2;
		double y1 = pos.func_177956_o() + rand.nextInt(3) - 2;
		for(int i = 0; i < numberOfBlocks; ++i)
		{
			float t = (float) i / (float) numberOfBlocks;
			double cx = x0 + (x1 - x0) * t;
			double cy = y0 + (y1 - y0) * t;
			double cz = z0 + (z1 - z0) * t;
			double size = rand.nextDouble() * numberOfBlocks / 16.0D;
			double d = (Math.sin(Math.PI * t) + 1.0D) * size + 1.0D;
			int minX = (int) Math.floor(cx - d / 2.0D);
			int minY = (int) Math.floor(cy - d / 2.0D);
			int minZ = (int) Math.floor(cz - d / 2.0D);
			int maxX = (int) Math.floor(cx + d / 2.0D);
			int maxY = (int) Math.floor(cy + d / 2.0D);
			int maxZ = (int) Math.floor(cz + d / 2.0D);
			for(int x = minX; x <= maxX; ++x)
			{
				double dx = (x + 0.5D - cx) / (d / 2.0D);
				if(dx * dx >= 1.0D)
				{
					continue;
				}
				for(int y = minY; y <= maxY; ++y)
				{
					double dy = (y + 0.5D - cy) / (d / 2.0D);
					if(dx * dx + dy * dy >= 1.0D)
					{
						continue;
					}
					for(int z = minZ; z <= maxZ; ++z)
					{
						double dz = (z + 0.5D - cz) / (d / 2.0D);
						BlockPos p = new BlockPos(x, y, z);
						// The stub tests the predicate on the state directly, whereas Forge asks
						// the block's isReplaceableOreGen; that does the same by default, but a
						// block can override it to accept or refuse ore.
						if(dx * dx + dy * dy + dz * dz < 1.0D && predicate.apply(world.func_180495_p(p)))
						{
							world.func_180501_a(p, oreBlock, 2);
						}
					}
				}
			}
		}
		return true;
	}
}
