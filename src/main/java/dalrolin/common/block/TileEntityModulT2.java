package dalrolin.common.block;

/**
 * The storage of a tier 2 module: 18 slots.
 */
public class TileEntityModulT2 extends TileEntityInventoryBase
{
	@Override
	protected int getInventorySize()
	{
		return 18;
	}
}
