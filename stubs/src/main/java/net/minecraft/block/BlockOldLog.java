// Stand-in for Minecraft 1.8.9's BlockOldLog: oak, spruce, birch and jungle logs (variant as meta; the axis is not kept).
package net.minecraft.block;

import com.google.common.base.Predicate;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * Extends Block, not BlockLog as in Minecraft, so it fails instanceof BlockLog checks and breaking
 * it never calls beginLeavesDecay on nearby leaves.
 */
public class BlockOldLog extends Block
{
	public static final PropertyEnum<BlockPlanks.EnumType> field_176301_b = PropertyEnum.func_177708_a("variant", BlockPlanks.EnumType.class, new Predicate<BlockPlanks.EnumType>()
	{
		@Override
		public boolean apply(BlockPlanks.EnumType type)
		{
			return type.func_176839_a() < 4;
		}
	});

	public BlockOldLog()
	{
		super(Material.field_151575_d);
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176301_b, BlockPlanks.EnumType.OAK));
		func_149711_c(2.0F);
		func_149672_a(field_149766_f);
	}

	@Override
	public boolean isWood(IBlockAccess world, BlockPos pos)
	{
		return true;
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		return func_176223_P().func_177226_a(field_176301_b, BlockPlanks.EnumType.func_176837_a(meta & 3));
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return ((BlockPlanks.EnumType) state.func_177229_b(field_176301_b)).func_176839_a();
	}

	@Override
	public int func_180651_a(IBlockState state)
	{
		return func_176201_c(state);
	}

	@Override
	protected BlockState func_180661_e()
	{
		return new BlockState(this, new IProperty[] {field_176301_b});
	}
}
