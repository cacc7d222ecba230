package dalrolin.api.interfaces;

import net.minecraft.util.EnumFacing;

/**
 * A tile is either a wire or a user, never both, and getSupportType says which.
 * isSupportAble(null) asks whether it acts as a wire. The stored amount lives in a buffer of
 * getMaxSupport, which may be 0, meaning nothing can be stored.
 */
public interface ITileSupportAble
{
	/**
	 * 
	 * @param facing the direction, side, facing of the Support Wire; or {@code null} if asking for a wire
	 * @return {@code true} if it can connect to Support Wire, or part of the support network <br />
	 * <b>Attention:</b> A object can never be a support-wire and support-user at the same time
	 */
	public boolean isSupportAble(EnumFacing facing);
	
	/**
	 * @return whether this is a wire or a support user
	 */
	public EnumSupportType getSupportType();
	
	/**
	 * Support Wires may add amount to the Wire buffer
	 * @param amountToAdd the amount of Support which may be added to the buffer of this Wire
	 */
	public void addSupport(int amountToAdd);
	
	/**
	 * Reduces the support amount by amount
	 * @param amountToRemove the amount of Support which may be removed from the buffer of this Wire or Machine
	 */
	public void useSupport(int amountToRemove);
	
	
	/**
	 * 
	 * @return The Amount of supported stored, or <code>0</code> if not available
	 */
	public int getSupport();
	
	/**
	 * 
	 * @return the Buffersize, that means the maximum amount of support which may be stored in this Tile, 0 is allowed
	 */
	public int getMaxSupport();
	
	/**
	 * {@code true} if this Machine does need Support now; {@code false} if this is not a Machine, or does not need Support
	 * @return {@code true} if this Machine does need Support now; {@code false} if this is not a Machine, or does not need Support
	 */
	public boolean needSupport();
	
	/**
	 * called on {@link Block#updateTick(net.minecraft.world.World, BlockPos, net.minecraft.block.state.IBlockState, java.util.Random)} 
	 */
	public void support();
	
	
	/**
	 * WIRE takes part in the network and buffers support; USER consumes support without being part
	 * of the network.
	 */
	public enum EnumSupportType
	{
		/**
		 * Represents a Wire
		 */
		WIRE,
		
		/**
		 * Represents a Block which use support to function but is no part of the Network
		 */
		USER;
	}
	
}
