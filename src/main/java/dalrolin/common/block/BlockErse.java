package dalrolin.common.block;

import dalrolin.common.FPMain;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * A plant in seven kinds (metas 0 to 6) that grows where tall grass grows. It has no collision box
 * and drops itself.
 */
public class BlockErse extends BlockMetaSubtypes
{
	static final int maxmeta = 6;
	
	public BlockErse()
	{
		super(Material.field_151585_k);
		func_149676_a(0.1F, 0.0F, 0.1F, 0.9F, 0.8F, 0.9F);
		this.func_149647_a(FPMain.tab_deco);
	}
	
	@Override
	public AxisAlignedBB func_180640_a(World w, BlockPos pos, IBlockState state)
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
	public int getMaxMetas()
	{
		return maxmeta+1;
	}
	
	@Override
	public String getMetaName(int meta)
	{
		return "erse_" + meta;
	}
}
