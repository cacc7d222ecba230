package dalrolin.api.interfaces;

import net.minecraft.util.EnumFacing;

/**
 * A tile taking part in the neon (NE) power network, see FPBlocks.powerLowestBlock and
 * FPBlocks.powerAllPipes.
 */
public interface ITileNeonEngine
{
	public int getPower();
	
	public int getMaxPower();
	
	/**
	 * @return true if e was taken from the store; false leaves it unchanged
	 */
	public boolean usePower(int e);
	
	/**
	 * @return true if e was added to the store
	 */
	public boolean addPower(int e);
	
	public void setPower(int e);
	
	/**
	 * @param side the side of this tile that touches engine
	 */
	public boolean needPowerFrom(ITileNeonEngine engine, EnumFacing side);
	
	/**
	 * @param side the side of this tile that touches engine
	 */
	public boolean canPowerTo(ITileNeonEngine engine, EnumFacing side);
	
	public EnumPowerMode getType();
	
	/**
	 * A neighbour with a higher priority is served first; a wire only passes power on to
	 * neighbours above its own priority.
	 */
	public enum EnumPowerMode
	{
		/** takes no part in the network */
		NONE(0),
		/** makes power and takes none */
		PRODUCE(1),
		/** a neon cable */
		WIRE(2),
		/** a consumer */
		USE(3);
		
		private final int preority;
		
		private EnumPowerMode(int preority)
		{
			this.preority = preority;
		}
		
		public int getPreority()
		{
			return preority;
		}
	}
}
