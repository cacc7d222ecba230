package dalrolin.common.block;

import dalrolin.common.FPMain;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * The space door. The meta is the placer's quarter turn, 0 to 3.
 */
public class BlockSpaceDoor extends BlockHoldingTile
{
	public BlockSpaceDoor(Material mat)
	{
		super(mat, 3);
		this.func_149647_a(FPMain.tab_deco);
	}
	
	@Override
	public TileEntity func_149915_a(World w, int meta)
	{
		return new TileEntitySpaceDoor();
	}
	
	@Override
	public void func_180633_a(World w, BlockPos pos, IBlockState state, EntityLivingBase liv, ItemStack it)
	{
		int l = MathHelper.func_76128_c(liv.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		w.func_180501_a(pos, state.func_177226_a(FPBlocks.META(mm), l), 2);
		super.func_180633_a(w, pos, state, liv, it);
	}
	
	@Override
	public int func_180651_a(IBlockState state)
	{
		// Every facing drops damage 0.
		return 0;
	}
}
