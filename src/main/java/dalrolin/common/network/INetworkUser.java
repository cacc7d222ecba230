package dalrolin.common.network;

import dalrolin.api.FunkPacket;

import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * The sender of a FunkPacket: the packet goes out from its position.
 */
public interface INetworkUser
{
	/**
	 * Called when the packet went through the whole network, so answers written into it can be read.
	 */
	public void postPacketSend(FunkPacket pkt);
	
	public World getWorldObj();
	
	public BlockPos getBlockPos();
}
