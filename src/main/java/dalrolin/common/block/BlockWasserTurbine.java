package dalrolin.common.block;

import dalrolin.common.FPMain;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * The water turbine block; it has no tile entity.
 */
public class BlockWasserTurbine extends Block
{
	public BlockWasserTurbine()
	{
		super(Material.field_151573_f);
		this.func_149647_a(FPMain.tab_maschiens);
	}
}
