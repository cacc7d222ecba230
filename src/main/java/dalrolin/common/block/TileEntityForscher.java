package dalrolin.common.block;

/**
 * The research table's slot.
 */
public class TileEntityForscher extends TileEntityInventoryBase
{
	@Override
	protected int getInventorySize()
	{
		return 1;
	}
}
