// Stand-in for Minecraft 1.8.9's BlockLiquid: water and lava with their level, no collision and no drops.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class BlockLiquid extends Block
{
	public static final PropertyInteger field_176367_b = PropertyInteger.func_177719_a("level", 0, 15);

	/**
	 * Minecraft's constructor also turns on random ticking; this one sets only the default level
	 * 0, so this stub liquid asks for no random ticks.
	 */
	public BlockLiquid(Material material)
	{
		super(material);
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176367_b, 0));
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
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return null;
	}

	@Override
	public int func_149745_a(Random random)
	{
		return 0;
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		return func_176223_P().func_177226_a(field_176367_b, meta);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return (Integer) state.func_177229_b(field_176367_b);
	}

	@Override
	protected BlockState func_180661_e()
	{
		return new BlockState(this, new IProperty[] {field_176367_b});
	}
}
