package dalrolin.api.interfaces;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * Only the sign carries direction: positive attracts, negative repels, and exactly 0.0 means no
 * magnetic effect.
 */
public interface IBlockMagnetic
{
	/**
	 * 
	 * @param w
	 * @param pos
	 * @param state
	 * @return the magnetic flow of the block, 0.0D means that the Block has no magnatic effect.<br>
	 * A positive Number means the Block has a magnet effect<br>
	 * a negative number means the block has a repelling magnet effect
	 */
	public double getMagnetIntesity(World w, BlockPos pos, IBlockState state);
}
