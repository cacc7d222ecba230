package dalrolin.common.block.machines;

import dalrolin.common.FPMain;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * The crusher block; it has no tile entity.
 */
public class BlockCrusher extends Block
{
	public BlockCrusher()
	{
		super(Material.field_151573_f);
		this.func_149647_a(FPMain.tab_maschiens);
	}
}
