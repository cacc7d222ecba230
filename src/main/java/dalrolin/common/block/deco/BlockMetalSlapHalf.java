/*
 * The half slab: func_176552_j returns false, where the double slab returns true.
 */
package dalrolin.common.block.deco;

import net.minecraft.block.Block;

/**
 * The single (half) metal slab.
 */
public class BlockMetalSlapHalf extends BlockMetalSlap
{
	public BlockMetalSlapHalf(Block tex, int meta)
	{
		super(tex, meta);
	}
	
	@Override
	public boolean func_176552_j()
	{
		return false;
	}
}
