// Stand-in for Forge 1.8.9's SimpleNetworkWrapper: a message channel. Client and server run in one process, so a
// message sent to the server is written to bytes and read back into a new instance for the server handler, with the
// server's player of the same UUID as the client's player as sender; a reply goes back the same way to the client handler.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper
{
	public final String channel;
	private final Map<Class<?>, IMessageHandler<IMessage, IMessage>> serverHandlers = new HashMap<Class<?>, IMessageHandler<IMessage, IMessage>>();
	private final Map<Class<?>, IMessageHandler<IMessage, IMessage>> clientHandlers = new HashMap<Class<?>, IMessageHandler<IMessage, IMessage>>();

	public SimpleNetworkWrapper(String channel)
	{
		this.channel = channel;
	}

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> handler, Class<REQ> type, int discriminator, Side side)
	{
		(side == Side.SERVER ? serverHandlers : clientHandlers).put(type, (IMessageHandler<IMessage, IMessage>) handler);
	}

	public void sendToServer(IMessage message)
	{
		EntityPlayerMP player = MinecraftServer.func_71276_C().func_71203_ab().func_177451_a(Minecraft.func_71410_x().field_71439_g.func_110124_au());
		IMessageHandler<IMessage, IMessage> handler = serverHandlers.get(message.getClass());
		if(player == null || handler == null)
			return;
		IMessage reply = handler.onMessage(transmit(message), new MessageContext(player.field_71135_a, Side.SERVER));
		if(reply != null && clientHandlers.containsKey(reply.getClass()))
			clientHandlers.get(reply.getClass()).onMessage(transmit(reply), new MessageContext(null, Side.CLIENT));
	}

	/** The message as the other side gets it: its bytes read into a new instance made with the no-argument constructor. */
	private static IMessage transmit(IMessage message)
	{
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		try
		{
			IMessage received = message.getClass().newInstance();
			received.fromBytes(buf);
			return received;
		}
		catch(ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}
}
