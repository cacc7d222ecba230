// Stand-in for Minecraft 1.8.9's IBlockAccess: read access to blocks, tiles and light.
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;

public interface IBlockAccess
{
	/** getTileEntity */
	TileEntity func_175625_s(BlockPos pos);

	/** getCombinedLight: sky light << 20 | block light << 4 */
	int func_175626_b(BlockPos pos, int lightValue);

	/** getBlockState */
	IBlockState func_180495_p(BlockPos pos);

	/** isAirBlock */
	boolean func_175623_d(BlockPos pos);
}
