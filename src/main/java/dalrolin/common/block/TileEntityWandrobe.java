package dalrolin.common.block;

/**
 * The wardrobe's inventory, as big as a chest.
 */
public class TileEntityWandrobe extends TileEntityInventoryBase
{
	@Override
	protected int getInventorySize()
	{
		return 27;
	}
}
