package dalrolin.common.block;

import dalrolin.common.FPMain;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The space door. The meta is the placer's quarter turn, 0 to 3.
 */
public class BlockSpaceDoor extends BlockFacingTile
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
}
