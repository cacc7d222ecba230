package dalrolin.common.dim;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

/**
 * A tall tree of Tyros: a trunk of minHeight up to minHeight+randHeight-1 on grass or dirt, a
 * round crown of leaves, and a bridge of wood leading out from the trunk at two thirds of its
 * height, up to 8 blocks long, until it meets a block.
 */
public class WorldGenBigTreeWithBridges extends WorldGenAbstractTree
{
	private final int minHeight;
	private final int randHeight;
	private final IBlockState wood;
	private final IBlockState leaves;
	
	public WorldGenBigTreeWithBridges(boolean notify, int minHeight, int randHeight, IBlockState wood, IBlockState leaves)
	{
		super(notify);
		this.minHeight = minHeight;
		this.randHeight = randHeight;
		this.wood = wood;
		this.leaves = leaves;
	}
	
	/**
	 * pos is the block above the ground. Nothing is placed when the ground is no grass or dirt,
	 * when the tree would pass the world's top, or when the trunk's place is taken.
	 */
	@Override
	public boolean func_180709_b(World w, Random rand, BlockPos pos)
	{
		int height = minHeight + rand.nextInt(randHeight);
		Block ground = w.func_180495_p(pos.func_177977_b()).func_177230_c();
		if((ground != Blocks.field_150349_c && ground != Blocks.field_150346_d) || pos.func_177956_o() + height + 3 >= 256)
		{
			return false;
		}
		for(int y=0;y<height;y++)
		{
			if(!w.func_175623_d(pos.func_177982_a(0, y, 0)))
			{
				return false;
			}
		}
		
		BlockPos top = pos.func_177982_a(0, height, 0);
		for(int x=-3;x<=3;x++)
		{
			for(int y=-2;y<=2;y++)
			{
				for(int z=-3;z<=3;z++)
				{
					BlockPos p = top.func_177982_a(x, y, z);
					if(x*x + z*z + 2*y*y <= 10 && w.func_175623_d(p))
					{
						w.func_180501_a(p, leaves, 2);
					}
				}
			}
		}
		for(int y=0;y<height;y++)
		{
			w.func_180501_a(pos.func_177982_a(0, y, 0), wood, 2);
		}
		
		EnumFacing dir = EnumFacing.func_176731_b(rand.nextInt(4));
		BlockPos bridge = pos.func_177982_a(0, height * 2 / 3, 0);
		for(int i=1;i<=8;i++)
		{
			BlockPos p = bridge.func_177967_a(dir, i);
			if(!w.func_175623_d(p))
			{
				break;
			}
			w.func_180501_a(p, wood, 2);
		}
		return true;
	}
}
