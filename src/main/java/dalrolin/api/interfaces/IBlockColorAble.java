package dalrolin.api.interfaces;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * Returning the given state unchanged tells the caller that nothing was recolored or uncolored.
 */
public interface IBlockColorAble
{
	/**
	 * 
	 * @param w
	 * @param pos
	 * @param state
	 * @param color
	 * @return the new State of the block. Return the now state if no change
	 */
	public IBlockState setColor(World w, BlockPos pos, IBlockState state, EnumDyeColor color);
	
	/**
	 * 
	 * @param w
	 * @param pos
	 * @param state
	 * @return the new State of the block. Return the now state if no change
	 */
	public IBlockState removeColor(World w, BlockPos pos, IBlockState state);
}
