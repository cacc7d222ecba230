package dalrolin.common.block;

import net.minecraft.block.material.Material;

/**
 * The plasma variant of the colour lamp, switched by redstone the same way.
 */
public class BlockColorPlasmaLamp extends BlockColorNeonLamp
{
	public BlockColorPlasmaLamp(Material mat)
	{
		super(mat);
	}
}
