/*
 * A plain block of ground material, shown in the mod's deco creative tab, with no behaviour of its
 * own.
 */
package dalrolin.common.block.terrain;

import dalrolin.common.FPMain;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * The dirt of the other planets.
 */
public class BlockFpDirt extends Block
{
	public BlockFpDirt()
	{
		super(Material.field_151578_c);
		this.func_149647_a(FPMain.tab_deco);
	}
}
