// Stand-in for Minecraft 1.8.9's BlockOldLeaf: oak, spruce, birch and jungle leaves (variant in meta bits 0-1, flags in 2-3).
package net.minecraft.block;

import com.google.common.base.Predicate;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;

/**
 * Nothing here overrides the sapling chance or the apple drop, so jungle leaves use the shared 1
 * in 20 and oak gives no apples, unlike Minecraft (jungle 1 in 40, oak apples).
 */
public class BlockOldLeaf extends BlockLeaves
{
	public static final PropertyEnum<BlockPlanks.EnumType> field_176239_P = PropertyEnum.func_177708_a("variant", BlockPlanks.EnumType.class, new Predicate<BlockPlanks.EnumType>()
	{
		@Override
		public boolean apply(BlockPlanks.EnumType type)
		{
			return type.func_176839_a() < 4;
		}
	});

	public BlockOldLeaf()
	{
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176239_P, BlockPlanks.EnumType.OAK).func_177226_a(field_176236_b, Boolean.TRUE).func_177226_a(field_176237_a, Boolean.TRUE));
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		return func_176223_P().func_177226_a(field_176239_P, BlockPlanks.EnumType.func_176837_a(meta & 3)).func_177226_a(field_176237_a, (meta & 4) == 0).func_177226_a(field_176236_b, (meta & 8) > 0);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		int i = ((BlockPlanks.EnumType) state.func_177229_b(field_176239_P)).func_176839_a();
		if(!(Boolean) state.func_177229_b(field_176237_a))
			i |= 4;
		if((Boolean) state.func_177229_b(field_176236_b))
			i |= 8;
		return i;
	}

	@Override
	public int func_180651_a(IBlockState state)
	{
		return ((BlockPlanks.EnumType) state.func_177229_b(field_176239_P)).func_176839_a();
	}

	@Override
	protected BlockState func_180661_e()
	{
		return new BlockState(this, new IProperty[] {field_176239_P, field_176236_b, field_176237_a});
	}
}
