/*
 * Plain block with no tile entity and no overrides, listed in the decoration tab.
 */
package dalrolin.common.block;

import dalrolin.common.FPMain;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * A block of fish.
 */
public class BlockFish extends Block
{
	public BlockFish()
	{
		super(Material.field_151576_e);
		this.func_149647_a(FPMain.tab_deco);
	}
}
