package dalrolin.common.block;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;

/**
 * The tile of the block with a hole; RenderHoleInBlock draws the block and meta it stands for in
 * the hole.
 */
public class TileEntityHole extends TileEntity
{
	public Block getBlock()
	{
		return func_145838_q();
	}
	
	public int getMeta()
	{
		return func_145832_p();
	}
}
