package dalrolin.common.block;

import dalrolin.common.FPMain;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * The pusher block; it has no tile entity (TileEntityPusher only holds the pushing helper).
 */
public class BlockPusher extends Block
{
	public BlockPusher()
	{
		super(Material.field_151573_f);
		this.func_149647_a(FPMain.tab_maschiens);
	}
}
