package dalrolin.common.network;

import dalrolin.api.FunkPacket;
import dalrolin.api.interfaces.ITileNetwork;
import dalrolin.common.research.Research;

import net.minecraft.util.BlockPos;

/**
 * Asks the network for the research a scanner found; the first scanner reached fills research.
 */
public class FunkPacketGetResearch extends FunkPacket
{
	public Research research = null;
	
	public FunkPacketGetResearch(BlockPos pos, ITileNetwork source)
	{
		super(pos, source);
	}
}
