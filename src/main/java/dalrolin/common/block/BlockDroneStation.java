package dalrolin.common.block;

import dalrolin.common.FPMain;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * The drone station block; it has no tile entity.
 */
public class BlockDroneStation extends Block
{
	public BlockDroneStation()
	{
		super(Material.field_151573_f);
		this.func_149647_a(FPMain.tab_maschiens);
	}
}
