package dalrolin.common.block;

import dalrolin.common.FPMain;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Breaks the block in front of it on a redstone pulse (TileEntityBlockBreaker). The meta is the
 * facing index 0 to 5; the active flag shows a break that happened less than half a second ago.
 */
public class BlockBreaker extends BlockFacingTile
{
	static PropertyBool active = PropertyBool.func_177716_a("active");
	
	/**
	 * Time of the last break, set by reset().
	 */
	private long lastBreak = 0;
	
	public BlockBreaker()
	{
		super(Material.field_151573_f, 5);
		this.func_149647_a(FPMain.tab_maschiens);
	}
	
	/**
	 * Called by a breaker's tile when it breaks a block: restarts the active display.
	 */
	public void reset()
	{
		lastBreak = System.currentTimeMillis();
	}
	
	@Override
	public TileEntity func_149915_a(World w, int meta)
	{
		return new TileEntityBlockBreaker();
	}
	
	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess w, BlockPos pos)
	{
		return state.func_177226_a(active, System.currentTimeMillis() - lastBreak < 500);
	}
	
	@Override
	protected BlockState func_180661_e()
	{
		return new BlockState(this, new IProperty[]{FPBlocks.META(pmm), active});
	}
}
