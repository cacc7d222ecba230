// Stand-in for Forge 1.8.9's IMessageHandler: handles a message on the receiving side; a returned message is the reply.
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage>
{
	REPLY onMessage(REQ message, MessageContext ctx);
}
