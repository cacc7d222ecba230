/*
 * Carries an experience amount along with the position and source tile kept by the FunkPacket
 * base; the amount is final, so it is fixed at construction.
 */
package dalrolin.common.network;

import dalrolin.api.FunkPacket;
import dalrolin.api.interfaces.ITileNetwork;

import net.minecraft.util.BlockPos;

/**
 * Experience earned at pos, offered to the network.
 */
public class FunkPacketExperienceDistribution extends FunkPacket
{
	public final int experience;
	
	public FunkPacketExperienceDistribution(BlockPos pos, ITileNetwork source, int experience)
	{
		super(pos, source);
		this.experience = experience;
	}
}
