package dalrolin.common.block;

import dalrolin.common.FPMain;

import net.minecraft.block.BlockPistonBase;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * Places blocks from its inventory in front of it on a redstone pulse (TileEntityBlockPlacer).
 * The meta is the facing index 0 to 5.
 */
public class BlockPlacer extends BlockHoldingTile
{
	public BlockPlacer()
	{
		super(Material.field_151573_f, 5);
		this.func_149647_a(FPMain.tab_maschiens);
	}
	
	@Override
	public TileEntity func_149915_a(World w, int meta)
	{
		return new TileEntityBlockPlacer();
	}
	
	@Override
	public void func_180633_a(World w, BlockPos pos, IBlockState state, EntityLivingBase liv, ItemStack it)
	{
		int facingMeta = BlockPistonBase.func_180695_a(w, pos, liv).func_176745_a();
		w.func_180501_a(pos, state.func_177226_a(FPBlocks.META(mm), facingMeta), 2);
		super.func_180633_a(w, pos, state, liv, it);
	}
	
	@Override
	public int func_180651_a(IBlockState state)
	{
		return 0;
	}
}
