package dalrolin.common.block.terrain;

import dalrolin.common.FPMain;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * The log of the trees grown from the mod's saplings. Leaves next to it do not decay.
 */
public class BlockFpWood extends Block
{
	public BlockFpWood()
	{
		super(Material.field_151575_d);
		this.func_149647_a(FPMain.tab_deco);
	}
	
	@Override
	public boolean isWood(IBlockAccess w, BlockPos pos)
	{
		return true;
	}
	
	@Override
	public boolean canSustainLeaves(IBlockAccess w, BlockPos pos)
	{
		return true;
	}
}
