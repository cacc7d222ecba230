package dalrolin.common.block;

import dalrolin.common.FPMain;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * The FTL drive block of a spaceship; it has no tile entity.
 */
public class BlockFTLMulti extends Block
{
	public BlockFTLMulti()
	{
		super(Material.field_151573_f);
		this.func_149647_a(FPMain.tab_maschiens);
	}
}
