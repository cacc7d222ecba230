// Stand-in for Minecraft 1.8.9's BlockFence: the four connection flags come from the neighbours in getActualState.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockAccess;

/**
 * Keeps the inherited full-cube bounds, where Minecraft's fences have narrow collision boxes 1.5
 * blocks high.
 */
public class BlockFence extends Block
{
	public static final PropertyBool field_176526_a = PropertyBool.func_177716_a("north");
	public static final PropertyBool field_176525_b = PropertyBool.func_177716_a("east");
	public static final PropertyBool field_176527_M = PropertyBool.func_177716_a("south");
	public static final PropertyBool field_176528_N = PropertyBool.func_177716_a("west");

	public BlockFence(Material material)
	{
		super(material);
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176526_a, Boolean.FALSE).func_177226_a(field_176525_b, Boolean.FALSE).func_177226_a(field_176527_M, Boolean.FALSE).func_177226_a(field_176528_N, Boolean.FALSE));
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

	/**
	 * Unlike Minecraft, joins no fence gates and does not refuse barriers or gourd-material blocks
	 * such as pumpkins and melons.
	 */
	public boolean func_176524_e(IBlockAccess world, BlockPos pos)
	{
		Block block = world.func_180495_p(pos).func_177230_c();
		if(block instanceof BlockFence && block.func_149688_o() == func_149688_o())
			return true;
		return block.func_149688_o().func_76218_k() && block.func_149686_d();
	}

	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		return state.func_177226_a(field_176526_a, func_176524_e(world, pos.func_177972_a(EnumFacing.NORTH)))
			.func_177226_a(field_176525_b, func_176524_e(world, pos.func_177972_a(EnumFacing.EAST)))
			.func_177226_a(field_176527_M, func_176524_e(world, pos.func_177972_a(EnumFacing.SOUTH)))
			.func_177226_a(field_176528_N, func_176524_e(world, pos.func_177972_a(EnumFacing.WEST)));
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return 0;
	}

	@Override
	protected BlockState func_180661_e()
	{
		return new BlockState(this, new IProperty[] {field_176526_a, field_176525_b, field_176528_N, field_176527_M});
	}
}
