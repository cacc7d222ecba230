package dalrolin.common.network;

import dalrolin.api.FunkPacket;
import dalrolin.api.interfaces.ITileNetwork;

import net.minecraft.util.BlockPos;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * A packet sent wirelessly by the antenna at source, on frequenz, reaching range blocks.
 */
public class EventWirelessFunk extends Event
{
	public final BlockPos source;
	public final int frequenz;
	public final int range;
	public final FunkPacket objPassed;
	
	/**
	 * Forge's event bus makes one event through this constructor when it registers a handler.
	 */
	public EventWirelessFunk()
	{
		this(null, 0, 0, null);
	}
	
	public EventWirelessFunk(BlockPos source, int frequenz, int range, FunkPacket objPassed)
	{
		this.source = source;
		this.frequenz = frequenz;
		this.range = range;
		this.objPassed = objPassed;
	}
	
	/**
	 * A tile the packet already reached, the sending antenna included, does not get it again.
	 */
	public boolean canRecive(ITileNetwork tile)
	{
		return !objPassed.hasReached(tile);
	}
}
