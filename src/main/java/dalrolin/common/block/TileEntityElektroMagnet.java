package dalrolin.common.block;

/**
 * An electro magnet is magnetic while it works: while its core, RAM and NE needs are met, the base
 * takes its default NE every tick and it needs nothing else.
 */
public class TileEntityElektroMagnet extends TileEntityModificationBase
{
	@Override
	public void updateTile() { }
	
	@Override
	public boolean isWorking()
	{
		return canWork();
	}
}
