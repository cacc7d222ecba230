package dalrolin.common.block.terrain;

import dalrolin.common.block.FPBlocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenTrees;

/**
 * Grows into a tree of FPBlocks.wood and FPBlocks.leaves: one random tick in seven tries, and the
 * sapling stays when the tree does not fit.
 */
public class BlockFpSapling extends Block
{
	public BlockFpSapling()
	{
		super(Material.field_151585_k);
		func_149676_a(0.1F, 0.0F, 0.1F, 0.9F, 0.8F, 0.9F);
		this.func_149675_a(true);
	}
	
	@Override
	public void func_180645_a(World w, BlockPos pos, IBlockState state, Random rand)
	{
		if(!w.field_72995_K && rand.nextInt(7) == 0)
		{
			grow(w, pos, state, rand);
		}
	}
	
	/**
	 * Replaces the sapling by a tree, or puts it back when the tree cannot be generated.
	 */
	private void grow(World w, BlockPos pos, IBlockState state, Random rand)
	{
		WorldGenTrees gen = new WorldGenTrees(true, 4 + rand.nextInt(3), FPBlocks.wood.func_176223_P(), FPBlocks.leaves.func_176223_P(), false);
		w.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 4);
		if(!gen.func_180709_b(w, rand, pos))
		{
			w.func_180501_a(pos, state, 4);
		}
	}
	
	@Override
	public AxisAlignedBB func_180640_a(World w, BlockPos pos, IBlockState state)
	{
		return null;
	}
	
	@Override
	public boolean func_149662_c()
	{
		return false;
	}
	
	@Override
	public boolean func_149686_d()
	{
		return false;
	}
}
