package dalrolin.common.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * The item of a slab. GameRegistry passes the half slab and the full block given at
 * registration: a slab of the same variant put onto a half (on its open face, or into the place
 * next to the clicked face) turns it into the full block of that variant.
 */
public class ItemMetaSlap extends ItemMetaMultiTex
{
	private final BlockSlab half;
	private final Block full;
	
	public ItemMetaSlap(Block block, BlockSlab half, Block full)
	{
		super(block);
		this.half = half;
		this.full = full;
	}
	
	@Override
	public boolean func_180614_a(ItemStack stack, EntityPlayer pl, World w, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		if(stack.field_77994_a == 0)
		{
			return false;
		}
		if(join(stack, w, pos, side) || join(stack, w, pos.func_177972_a(side), null))
		{
			return true;
		}
		return super.func_180614_a(stack, pl, w, pos, side, hitX, hitY, hitZ);
	}
	
	/**
	 * Joins the stack with the half slab at pos when its variant matches; with a side, only when
	 * that side is the open face of the half (the top of a bottom half, the bottom of a top half).
	 */
	private boolean join(ItemStack stack, World w, BlockPos pos, EnumFacing side)
	{
		IBlockState state = w.func_180495_p(pos);
		if(state.func_177230_c() != half)
		{
			return false;
		}
		Object value = state.func_177229_b(half.func_176551_l());
		if(!value.equals(half.func_176553_a(stack)))
		{
			return false;
		}
		if(side != null)
		{
			// The colour slabs keep their half only in the actual state.
			BlockSlab.EnumBlockHalf h = (BlockSlab.EnumBlockHalf) half.func_176221_a(state, w, pos).func_177229_b(BlockSlab.field_176554_a);
			if(!(side == EnumFacing.UP && h == BlockSlab.EnumBlockHalf.BOTTOM || side == EnumFacing.DOWN && h == BlockSlab.EnumBlockHalf.TOP))
			{
				return false;
			}
		}
		if(w.func_180501_a(pos, full.func_176203_a((Integer) value), 3))
		{
			--stack.field_77994_a;
		}
		return true;
	}
}
