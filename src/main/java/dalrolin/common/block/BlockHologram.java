package dalrolin.common.block;

import net.minecraft.block.material.Material;

/**
 * Base of blocks that are drawn by their tile entity instead of a block model (BlockWire).
 */
public abstract class BlockHologram extends BlockHoldingTile
{
	public BlockHologram(Material mat, int maxmeta)
	{
		super(mat, maxmeta);
	}
}
