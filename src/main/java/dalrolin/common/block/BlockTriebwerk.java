package dalrolin.common.block;

import dalrolin.common.FPMain;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * The spaceship engine block; FPSpaceShipSelector counts it in a selected ship.
 */
public class BlockTriebwerk extends Block
{
	public BlockTriebwerk()
	{
		super(Material.field_151573_f);
		this.func_149647_a(FPMain.tab_maschiens);
	}
}
