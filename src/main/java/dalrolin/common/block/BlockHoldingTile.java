package dalrolin.common.block;

import java.util.Random;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * A machine block with a tile entity and metas 0 to mm in FPBlocks.META(mm). Breaking it drops
 * the block through FPBlocks.dropNBT (with the tile's data in a "tile" tag) and placing that item
 * restores the tile through FPBlocks.placeNBT.
 */
public abstract class BlockHoldingTile extends BlockContainer
{
	/**
	 * The highest meta of this block.
	 */
	protected final int mm;
	
	/**
	 * The highest meta of the block under construction. The super constructor builds the state
	 * container before mm is set, so func_180661_e reads this one.
	 */
	protected static int pmm;
	
	public BlockHoldingTile(Material mat, int maxmeta)
	{
		super(load(mat, maxmeta));
		mm = maxmeta;
	}
	
	// stores the highest meta before the super constructor asks for the state container
	private static Material load(Material mat, int maxmeta)
	{
		pmm = maxmeta;
		return mat;
	}
	
	@Override
	protected BlockState func_180661_e()
	{
		return new BlockState(this, new IProperty[]{FPBlocks.META(pmm)});
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		return func_176223_P().func_177226_a(FPBlocks.META(mm), meta);
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		return (Integer) state.func_177229_b(FPBlocks.META(mm));
	}
	
	@Override
	public int func_149645_b()
	{
		return 3;
	}
	
	@Override
	public int func_180651_a(IBlockState state)
	{
		return func_176201_c(state);
	}
	
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		// The drop is made by FPBlocks.dropNBT when the block is broken.
		return null;
	}
	
	@Override
	public void func_180663_b(World w, BlockPos pos, IBlockState state)
	{
		if(!w.field_72995_K)
		{
			FPBlocks.dropNBT(w, pos, state);
		}
		super.func_180663_b(w, pos, state);
	}
	
	@Override
	public void func_180633_a(World w, BlockPos pos, IBlockState state, EntityLivingBase liv, ItemStack it)
	{
		FPBlocks.placeNBT(w, pos, liv, it);
	}
}
