package dalrolin.common.block;

import dalrolin.common.FPMain;
import dalrolin.common.gui.FPGuiHandler;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The antenna; its tile sends and receives wireless packets. The meta is the placer's quarter turn, 0 to 3.
 */
public class BlockAntenne extends BlockFacingTile
{
	public BlockAntenne(Material mat)
	{
		super(mat, 3, FPGuiHandler.Antenne);
		this.func_149647_a(FPMain.tab_maschiens);
	}
	
	@Override
	public TileEntity func_149915_a(World w, int meta)
	{
		return new TileEntityAntenne();
	}
}
