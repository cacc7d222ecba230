/*
 * A small plant-material block, 0.4 wide and 0.4 tall, centred in its cell, that entities pass
 * through and that neither hides nor fully fills its space.
 */
package dalrolin.common.block.terrain;

import dalrolin.common.FPMain;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * A small mushroom of the other planets; it can be walked through.
 */
public class BlockSpaceMushroom extends Block
{
	public BlockSpaceMushroom()
	{
		super(Material.field_151585_k);
		func_149676_a(0.3F, 0.0F, 0.3F, 0.7F, 0.4F, 0.7F);
		this.func_149647_a(FPMain.tab_deco);
	}
	
	@Override
	public AxisAlignedBB func_180640_a(World w, BlockPos pos, IBlockState state)
	{
		// No collision box, so players and mobs walk through it.
		return null;
	}
	
	@Override
	public boolean func_149662_c()
	{
		// Not opaque, so faces of neighbouring blocks are still drawn.
		return false;
	}
	
	@Override
	public boolean func_149686_d()
	{
		return false;
	}
}
