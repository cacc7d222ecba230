// Stand-in for Minecraft 1.8.9's IStateMapper: each state of a block -> its model location.
package net.minecraft.client.renderer.block.statemap;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.model.ModelResourceLocation;

public interface IStateMapper
{
	Map<IBlockState, ModelResourceLocation> func_178130_a(Block block);
}
