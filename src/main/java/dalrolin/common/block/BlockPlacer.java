package dalrolin.common.block;

import dalrolin.common.FPMain;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Places blocks from its inventory in front of it on a redstone pulse (TileEntityBlockPlacer).
 * The meta is the facing index 0 to 5.
 */
public class BlockPlacer extends BlockFacingTile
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
}
