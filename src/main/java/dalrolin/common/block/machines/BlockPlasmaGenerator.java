package dalrolin.common.block.machines;

import dalrolin.common.FPMain;
import dalrolin.common.block.BlockFacingTile;
import dalrolin.common.gui.FPGuiHandler;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The plasma generator; it burns crystals into neon power. The meta is the placer's quarter turn, 0 to 3.
 */
public class BlockPlasmaGenerator extends BlockFacingTile
{
	public BlockPlasmaGenerator()
	{
		// The machine has no screen of its own: a click opens the chipset screen of its tile.
		super(Material.field_151573_f, 3, FPGuiHandler.Chipset);
		this.func_149647_a(FPMain.tab_maschiens);
	}
	
	@Override
	public TileEntity func_149915_a(World w, int meta)
	{
		return new TileEntityPlasmaGenerator();
	}
}
