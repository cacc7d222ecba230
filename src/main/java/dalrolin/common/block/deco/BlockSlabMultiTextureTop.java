/*
 * Provides the top half of a colored slab pair. Its constructor registers it with the given bottom
 * block, which links the two so each can convert a placement to the other. Picking a top slab
 * returns a stack of the bottom block with the same color meta, so only bottom items are ever
 * handed out.
 */
package dalrolin.common.block.deco;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class BlockSlabMultiTextureTop extends BlockSlabMultiTexture
{

	protected BlockSlabMultiTextureBottom bottom;

	public BlockSlabMultiTextureTop(Material materialIn, BlockSlabMultiTextureBottom slab, IBlockState uncolor)
	{
		super(materialIn, false, uncolor);
		bottom = slab;
		bottom.setTop(this);
	}

	@Override
	public IBlockState getInvertedBlock(IBlockState state)
	{
		return bottom.func_176203_a(func_176201_c(state));
	}

	@Override
	public ItemStack getPickBlock(MovingObjectPosition target, World world, BlockPos pos)
	{
		return new ItemStack(bottom, 1, func_180651_a(world.func_180495_p(pos)));
	}
}
