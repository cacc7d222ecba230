// Stand-in for Minecraft 1.8.9's BlockSlab: a half block (bottom or top) or its double form.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public abstract class BlockSlab extends Block
{
	public static final PropertyEnum<BlockSlab.EnumBlockHalf> field_176554_a = PropertyEnum.func_177709_a("half", BlockSlab.EnumBlockHalf.class);

	public BlockSlab(Material material)
	{
		super(material);
		if(func_176552_j())
			this.field_149787_q = true;
		else
			func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
		func_149713_g(255);
	}

	@Override
	public void func_180654_a(IBlockAccess world, BlockPos pos)
	{
		// Minecraft fits half-slab bounds only when the block at pos is this slab and otherwise
		// leaves them alone; this stub reads the half property at pos with no such check, so a
		// block there without that property throws IllegalArgumentException.
		if(func_176552_j())
			func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
		else if(world.func_180495_p(pos).func_177229_b(field_176554_a) == BlockSlab.EnumBlockHalf.TOP)
			func_149676_a(0.0F, 0.5F, 0.0F, 1.0F, 1.0F, 1.0F);
		else
			func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
	}

	@Override
	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		IBlockState state = super.func_180642_a(world, pos, facing, hitX, hitY, hitZ, meta, placer).func_177226_a(field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM);
		if(func_176552_j())
			return state;
		return facing != EnumFacing.DOWN && (facing == EnumFacing.UP || hitY <= 0.5D) ? state : state.func_177226_a(field_176554_a, BlockSlab.EnumBlockHalf.TOP);
	}

	@Override
	public int func_149745_a(Random random)
	{
		return func_176552_j() ? 2 : 1;
	}

	@Override
	public boolean func_149662_c()
	{
		return func_176552_j();
	}

	@Override
	public boolean func_149686_d()
	{
		return func_176552_j();
	}

	public abstract String func_150002_b(int meta);

	public abstract boolean func_176552_j();

	public abstract IProperty func_176551_l();

	public abstract Object func_176553_a(ItemStack stack);

	public static enum EnumBlockHalf implements IStringSerializable
	{
		TOP("top"),
		BOTTOM("bottom");

		private final String name;

		EnumBlockHalf(String name)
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
