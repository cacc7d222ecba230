package dalrolin.common.block.machines;

import dalrolin.common.FPMain;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * The centrifuge block; it has no tile entity.
 */
public class BlockZentrifuge extends Block
{
	public BlockZentrifuge()
	{
		super(Material.field_151573_f);
		this.func_149647_a(FPMain.tab_maschiens);
	}
}
