// Stand-in for Minecraft 1.8.9's WorldGenAbstractTree.
package net.minecraft.world.gen.feature;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;

public abstract class WorldGenAbstractTree extends WorldGenerator
{
	public WorldGenAbstractTree(boolean notify)
	{
		super(notify);
	}

	/** canGrowInto: air, leaves, grass, dirt and logs. */
	protected boolean func_150523_a(Block block)
	{
		Material m = block.func_149688_o();
		// Unlike Minecraft, this stub refuses saplings, vines and the second log block.
		return m == Material.field_151579_a || m == Material.field_151584_j || block == Blocks.field_150349_c || block == Blocks.field_150346_d || block == Blocks.field_150364_r;
	}
}
