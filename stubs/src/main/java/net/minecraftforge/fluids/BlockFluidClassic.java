// Stand-in for Forge 1.8.9's BlockFluidClassic: a fluid block whose source has level 0.
package net.minecraftforge.fluids;

import net.minecraft.block.material.Material;

public class BlockFluidClassic extends BlockFluidBase
{
	public BlockFluidClassic(Fluid fluid, Material material)
	{
		super(fluid, material);
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(LEVEL, 0));
	}
}
