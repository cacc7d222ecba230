// Stand-in for Minecraft 1.8.9's ItemSlab: places a half slab, or joins two halves of one variant into the double block.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class ItemSlab extends ItemBlock
{
	private final BlockSlab field_150949_c;
	private final BlockSlab field_179226_c;

	public ItemSlab(Block block, BlockSlab singleSlab, BlockSlab doubleSlab)
	{
		super(block);
		this.field_150949_c = singleSlab;
		this.field_179226_c = doubleSlab;
		func_77656_e(0);
		func_77627_a(true);
	}

	@Override
	public int func_77647_b(int damage)
	{
		return damage;
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		return field_150949_c.func_150002_b(stack.func_77960_j());
	}

	@Override
	public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		// Unlike Minecraft, this stub does not check edit permission or entity collision before
		// forming the double slab, and it plays no sound. tryPlace omits the same checks.
		if(stack.field_77994_a == 0)
			return false;
		Object variant = field_150949_c.func_176553_a(stack);
		IBlockState state = world.func_180495_p(pos);
		if(state.func_177230_c() == field_150949_c)
		{
			IProperty prop = field_150949_c.func_176551_l();
			Comparable value = state.func_177229_b(prop);
			BlockSlab.EnumBlockHalf half = (BlockSlab.EnumBlockHalf) state.func_177229_b(BlockSlab.field_176554_a);
			if((side == EnumFacing.UP && half == BlockSlab.EnumBlockHalf.BOTTOM || side == EnumFacing.DOWN && half == BlockSlab.EnumBlockHalf.TOP) && value == variant)
			{
				if(world.func_180501_a(pos, field_179226_c.func_176223_P().func_177226_a(prop, value), 3))
					--stack.field_77994_a;
				return true;
			}
		}
		return tryPlace(stack, world, pos.func_177972_a(side), variant) ? true : super.func_180614_a(stack, player, world, pos, side, hitX, hitY, hitZ);
	}

	private boolean tryPlace(ItemStack stack, World world, BlockPos pos, Object variant)
	{
		IBlockState state = world.func_180495_p(pos);
		if(state.func_177230_c() == field_150949_c)
		{
			IProperty prop = field_150949_c.func_176551_l();
			Comparable value = state.func_177229_b(prop);
			if(value == variant)
			{
				if(world.func_180501_a(pos, field_179226_c.func_176223_P().func_177226_a(prop, value), 3))
					--stack.field_77994_a;
				return true;
			}
		}
		return false;
	}
}
