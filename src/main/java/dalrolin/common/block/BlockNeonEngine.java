/*
 * Defines an engine block backed by TileEntityNeonEngine that faces one of six directions, chosen
 * on placement with the same helper pistons use. It is not an opaque cube and always drops value
 * 0.
 */
package dalrolin.common.block;

import dalrolin.common.FPMain;

import net.minecraft.block.BlockPistonBase;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class BlockNeonEngine extends BlockHoldingTile
{

	protected BlockNeonEngine()
	{
		super(Material.field_151573_f, 5);
		this.func_149647_a(FPMain.tab_maschiens);
	}
	
	@Override
	public boolean func_149662_c()
	{
		return false;
	}
	
	@Override
	public int func_149645_b()
	{
		return 0;
	}
	
	@Override
	public int func_180651_a(IBlockState state)
	{
		// Facing is not kept on the dropped item; every orientation yields 0.
		return 0;
	}
	
	@Override
	public void func_180633_a(World w, BlockPos pos, IBlockState state, EntityLivingBase liv, ItemStack it)
	{
		// The piston helper's direction index, 0–5, goes straight into the meta, so up and down
		// facings are possible, unlike the yaw-based blocks.
		int facingMeta = BlockPistonBase.func_180695_a(w, pos, liv).func_176745_a();
		
		w.func_180501_a(pos, state.func_177226_a(FPBlocks.META(mm), facingMeta), 2);
		super.func_180633_a(w, pos, state, liv, it);
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileEntityNeonEngine();
	}
}
