package dalrolin.common.block.terrain;

import dalrolin.common.FPMain;

import net.minecraft.block.BlockFalling;
import net.minecraft.block.material.Material;

/**
 * The gravel of the other planets; it falls like sand.
 */
public class BlockFpGravel extends BlockFalling
{
	public BlockFpGravel()
	{
		super(Material.field_151595_p);
		this.func_149647_a(FPMain.tab_deco);
	}
}
