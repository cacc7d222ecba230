/*
 * BlockFacingTile with highest meta 3 that opens the FPGuiHandler.AssemblyTable screen on click
 * and gives each placed block its own TileEntityAssemblyTable.
 */
package dalrolin.common.block;

import dalrolin.common.FPMain;
import dalrolin.common.gui.FPGuiHandler;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The assembly table. The meta is the placer's quarter turn, 0 to 3.
 */
public class BlockAssemblyTable extends BlockFacingTile
{
	public BlockAssemblyTable()
	{
		super(Material.field_151573_f, 3, FPGuiHandler.AssemblyTable);
		this.func_149647_a(FPMain.tab_maschiens);
	}
	
	@Override
	public TileEntity func_149915_a(World w, int meta)
	{
		return new TileEntityAssemblyTable();
	}
}
