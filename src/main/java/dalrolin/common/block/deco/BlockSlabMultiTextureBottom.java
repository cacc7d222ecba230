/*
 * Provides the bottom half of a colored slab pair, and its item stands for both halves with 16
 * subtypes. The paired top block is assigned only by the top block's constructor, so
 * getInvertedBlock needs that constructor to have run first.
 */
package dalrolin.common.block.deco;

import dalrolin.api.interfaces.IItemMetaSubtypes;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class BlockSlabMultiTextureBottom extends BlockSlabMultiTexture implements IItemMetaSubtypes
{

	private BlockSlabMultiTextureTop top;

	public BlockSlabMultiTextureBottom(Material materialIn, IBlockState uncolor)
	{
		super(materialIn, true, uncolor);

	}

	protected void setTop(BlockSlabMultiTextureTop top)
	{
		this.top = top;
	}

	@Override
	public IBlockState getInvertedBlock(IBlockState state)
	{
		return top.func_176203_a(func_176201_c(state));
	}

	@Override
	public ItemStack getPickBlock(MovingObjectPosition target, World world, BlockPos pos)
	{
		return new ItemStack(this, 1, func_180651_a(world.func_180495_p(pos)));
	}

	@Override
	public int getMaxMetas()
	{
		return 16;
	}

	@Override
	public String getMetaName(int meta)
	{
		// The first five characters of the unlocalized name are dropped and the meta is appended:
		// tile.slab_x with meta 4 gives slab_x_4.
		return func_149739_a().substring(5) + "_" + meta;
	}

}
