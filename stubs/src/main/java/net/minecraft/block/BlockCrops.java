// Stand-in for Minecraft 1.8.9's BlockCrops: a plant with its age 0 to 7 as meta.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;

public class BlockCrops extends Block
{
	public static final PropertyInteger field_176488_a = PropertyInteger.func_177719_a("age", 0, 7);

	/**
	 * Keeps full-cube bounds and never ages on ticks; Minecraft's crops are a quarter block tall
	 * and grow.
	 */
	protected BlockCrops()
	{
		super(Material.field_151585_k);
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176488_a, 0));
		func_149675_a(true);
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
		return func_176223_P().func_177226_a(field_176488_a, meta);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return (Integer) state.func_177229_b(field_176488_a);
	}

	@Override
	protected BlockState func_180661_e()
	{
		return new BlockState(this, new IProperty[] {field_176488_a});
	}
}
