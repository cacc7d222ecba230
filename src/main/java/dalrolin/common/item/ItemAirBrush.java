package dalrolin.common.item;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class ItemAirBrush extends Item
{
	/**
	 * True when the block is one of the array's entries (compared by identity).
	 */
	public static boolean isInArray(Block[] blocks, Block block)
	{
		for(Block b : blocks)
		{
			if(b == block)
			{
				return true;
			}
		}
		return false;
	}
}
