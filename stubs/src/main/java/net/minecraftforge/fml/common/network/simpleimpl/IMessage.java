// Stand-in for Forge 1.8.9's IMessage: a message of a SimpleNetworkWrapper, sent as the bytes toBytes writes and read back with fromBytes.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;

public interface IMessage
{
	void fromBytes(ByteBuf buf);

	void toBytes(ByteBuf buf);
}
