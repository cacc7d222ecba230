package dalrolin.common.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

/**
 * The block of the neon fluid: it flows like water.
 */
public class BlockNeonLiquid extends BlockFluidClassic
{
	public BlockNeonLiquid(Fluid fluid)
	{
		super(fluid, Material.field_151586_h);
	}
}
