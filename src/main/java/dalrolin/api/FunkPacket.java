package dalrolin.api;

import dalrolin.api.interfaces.ITileNetwork;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import net.minecraft.util.BlockPos;

/**
 * A packet sent through the wire network and, by antennas, wirelessly. It remembers every tile it
 * reached, so a tile gets it once and antennas never pass it in a circle.
 */
public class FunkPacket
{
	/**
	 * where the packet was sent from
	 */
	public final BlockPos pos;
	public final ITileNetwork source;
	
	private final Set<ITileNetwork> reached = Collections.newSetFromMap(new IdentityHashMap<ITileNetwork, Boolean>());
	
	public FunkPacket(BlockPos pos, ITileNetwork source)
	{
		this.pos = pos;
		this.source = source;
		reached.add(source);
	}
	
	/**
	 * Marks the tile as reached.
	 * @return true if the tile had not got this packet before
	 */
	public synchronized boolean reach(ITileNetwork tile)
	{
		return reached.add(tile);
	}
	
	public synchronized boolean hasReached(ITileNetwork tile)
	{
		return reached.contains(tile);
	}
}
