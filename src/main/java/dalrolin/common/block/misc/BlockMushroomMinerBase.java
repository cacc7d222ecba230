/*
 * Variant of BlockMushroomMiner that creates a TileEntityMushroomMinerBase and is valid wherever
 * it is placed. Because it is still a BlockMushroomMiner, other miners that face it stay valid.
 */
package dalrolin.common.block.misc;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReaderBase;

public class BlockMushroomMinerBase extends BlockMushroomMiner 
{
	public BlockMushroomMinerBase(Block.Properties props)
	{
		super(props);
	}

	@Override
	public TileEntity createTileEntity(IBlockState state, IBlockReader world)
	{
		return new TileEntityMushroomMinerBase();
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean func_196260_a(IBlockState state, IWorldReaderBase worldIn, BlockPos pos)
	{
		return true;
	}
}
