package dalrolin.common.block;

/**
 * The flash server's six slots; the block shows which of slots 2 to 5 hold an item.
 */
public class TileEntityFlashServer extends TileEntityInventoryBase
{
	@Override
	protected int getInventorySize()
	{
		return 6;
	}
}
