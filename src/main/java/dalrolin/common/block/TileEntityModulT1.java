package dalrolin.common.block;

/**
 * The storage of a tier 1 module: 9 slots.
 */
public class TileEntityModulT1 extends TileEntityInventoryBase
{
	@Override
	protected int getInventorySize()
	{
		return 9;
	}
}
