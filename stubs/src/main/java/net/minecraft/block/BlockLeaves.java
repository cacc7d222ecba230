// Stand-in for Minecraft 1.8.9's BlockLeaves: leaves with the decay flags; a broken log marks them for a decay check.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public abstract class BlockLeaves extends Block
{
	public static final PropertyBool field_176237_a = PropertyBool.func_177716_a("decayable");
	public static final PropertyBool field_176236_b = PropertyBool.func_177716_a("check_decay");

	public BlockLeaves()
	{
		super(Material.field_151584_j);
		func_149675_a(true);
		func_149711_c(0.2F);
		func_149713_g(1);
		func_149672_a(field_149779_h);
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public boolean isLeaves(IBlockAccess world, BlockPos pos)
	{
		return true;
	}

	@Override
	public void beginLeavesDecay(World world, BlockPos pos)
	{
		IBlockState state = world.func_180495_p(pos);
		if(!(Boolean) state.func_177229_b(field_176236_b))
			world.func_180501_a(pos, state.func_177226_a(field_176236_b, Boolean.TRUE), 4);
	}
}
