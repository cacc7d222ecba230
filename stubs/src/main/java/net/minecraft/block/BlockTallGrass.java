// Stand-in for Minecraft 1.8.9's BlockTallGrass: dead bush, grass and fern by meta.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.IStringSerializable;
import net.minecraft.world.World;

/**
 * Extends Block, not BlockBush as in Minecraft, and sets no bounds, so it lacks the bush's support
 * checks, its smaller box, shearing and seed drops.
 */
public class BlockTallGrass extends Block
{
	public static final PropertyEnum<BlockTallGrass.EnumType> field_176497_a = PropertyEnum.func_177709_a("type", BlockTallGrass.EnumType.class);

	public BlockTallGrass()
	{
		super(Material.field_151582_l);
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176497_a, BlockTallGrass.EnumType.DEAD_BUSH));
		func_149672_a(field_149779_h);
	}

	@Override
	public AxisAlignedBB func_180640_a(World world, BlockPos pos, IBlockState state)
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

	@Override
	public IBlockState func_176203_a(int meta)
	{
		return func_176223_P().func_177226_a(field_176497_a, BlockTallGrass.EnumType.values()[meta < 0 || meta > 2 ? 0 : meta]);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return ((BlockTallGrass.EnumType) state.func_177229_b(field_176497_a)).ordinal();
	}

	@Override
	protected BlockState func_180661_e()
	{
		return new BlockState(this, new IProperty[] {field_176497_a});
	}

	public static enum EnumType implements IStringSerializable
	{
		DEAD_BUSH("dead_bush"),
		GRASS("tall_grass"),
		FERN("fern");

		private final String name;

		EnumType(String name)
		{
			this.name = name;
		}

		@Override
		public String func_176610_l()
		{
			return name;
		}

		@Override
		public String toString()
		{
			return name;
		}
	}
}
