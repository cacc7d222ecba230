package dalrolin.common.block;

import dalrolin.common.FPMain;
import dalrolin.common.gui.FPGuiHandler;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The tech table; its tile holds 28 slots. The meta is the placer's quarter turn, 0 to 3. A click
 * opens its crafting screen.
 */
public class BlockTechtable extends BlockFacingTile
{
	public BlockTechtable()
	{
		super(Material.field_151573_f, 3, FPGuiHandler.Techtable);
		this.func_149647_a(FPMain.tab_maschiens);
	}
	
	@Override
	public TileEntity func_149915_a(World w, int meta)
	{
		return new TileEntityTechtable();
	}
}
