package dalrolin.common.block.deco;

import net.minecraft.block.Block;

/**
 * The double metal slab: two halves on each other.
 */
public class BlockMetalSlapDouble extends BlockMetalSlap
{
	public BlockMetalSlapDouble(Block tex, int meta)
	{
		super(tex, meta);
	}
	
	@Override
	public boolean func_176552_j()
	{
		return true;
	}
}
