package dalrolin.common.block;

/**
 * The storage of a tier 3 module: 27 slots.
 */
public class TileEntityModulT3 extends TileEntityInventoryBase
{
	@Override
	protected int getInventorySize()
	{
		return 27;
	}
}
