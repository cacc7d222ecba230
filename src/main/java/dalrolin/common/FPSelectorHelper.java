package dalrolin.common;

import dalrolin.api.interfaces.IBlockSelector;

import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class FPSelectorHelper
{
	/**
	 * A selector that has already selected from pos.
	 */
	public static FPBlockSelector getSelector(World w, BlockPos pos, IBlockSelector selector)
	{
		FPBlockSelector sel = new FPBlockSelector(w, selector);
		sel.selectBlocks(pos);
		return sel;
	}
}
