package dalrolin.common.block.terrain;

import net.minecraft.block.BlockFalling;
import net.minecraft.block.material.Material;

/**
 * The sand of the other planets; it falls like sand.
 */
public class BlockFpSand extends BlockFalling
{
	public BlockFpSand()
	{
		super(Material.field_151595_p);
	}
}
