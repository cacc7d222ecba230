/*
 * Registers three message types on a channel named by the mod id. Type 0 carries a container's NBT
 * from client to server, where it is applied to the player's open container if that container
 * still matches. Type 1 is an empty request from the client; the server answers it with type 2,
 * which carries the sender's research NBT and is handled on the client by
 * LocalPlayerResearchHelper. init has to run before any of these messages is sent or received.
 */
package dalrolin.common.sync;

import dalrolin.api.interfaces.IGuiSyncronisedContainer;
import dalrolin.client.research.LocalPlayerResearchHelper;
import dalrolin.common.FPMain;
import dalrolin.common.research.CustomPlayerData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The mod's channel: screens send their container's state to the server's container, and the
 * client asks for its research data.
 */
public class FPPacketHandler
{
	public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel(FPMain.modID);
	
	public static void init()
	{
		// The numbers 0, 1 and 2 are the discriminators written with each message; both sides run
		// this same init, so they map the numbers to the same classes.
		INSTANCE.registerMessage(new HandlerContainer(), MessageContainer.class, 0, Side.SERVER);
		INSTANCE.registerMessage(new HandlerRequestResearch(), MessageRequestResearch.class, 1, Side.SERVER);
		// Registered for Side.CLIENT because this answer is handled by the client, unlike the two
		// requests above it.
		INSTANCE.registerMessage(new HandlerResearch(), MessageResearch.class, 2, Side.CLIENT);
	}
	
	/**
	 * What a synchronised container wrote, for the container with the same window id on the server.
	 */
	public static class MessageContainer implements IMessage
	{
		public int windowId;
		public NBTTagCompound nbt = new NBTTagCompound();
		
		/**
		 * The channel builds the message with this no-argument constructor before calling
		 * fromBytes, so it must stay public.
		 */
		public MessageContainer() {}
		
		/**
		 * The type bound needs both a Container, for its window id, and the sync interface, for
		 * writeToNBT.
		 */
		public <T extends Container & IGuiSyncronisedContainer> MessageContainer(T container)
		{
			windowId = container.field_75152_c;
			container.writeToNBT(nbt);
		}
		
		@Override
		public void toBytes(ByteBuf buf)
		{
			// fromBytes reads in the same order, the int first and then the tag, so the two
			// methods must change together.
			buf.writeInt(windowId);
			ByteBufUtils.writeTag(buf, nbt);
		}
		
		@Override
		public void fromBytes(ByteBuf buf)
		{
			windowId = buf.readInt();
			nbt = ByteBufUtils.readTag(buf);
		}
	}
	
	public static class HandlerContainer implements IMessageHandler<MessageContainer, IMessage>
	{
		@Override
		public IMessage onMessage(MessageContainer message, MessageContext ctx)
		{
			EntityPlayerMP pl = ctx.getServerHandler().field_147369_b;
			Container open = pl.field_71070_bA;
			// The window id check drops a message meant for a screen that has since closed or been
			// replaced: with windowId 3 and an open container with id 4, nothing is read.
			if(open!=null && open.field_75152_c == message.windowId && open instanceof IGuiSyncronisedContainer)
			{
				((IGuiSyncronisedContainer)open).readFromNBT(message.nbt);
			}
			// Returning null sends no reply.
			return null;
		}
	}
	
	/**
	 * Has no payload: its arrival alone is the request.
	 */
	public static class MessageRequestResearch implements IMessage
	{
		@Override
		public void toBytes(ByteBuf buf) {}
		
		@Override
		public void fromBytes(ByteBuf buf) {}
	}
	
	public static class HandlerRequestResearch implements IMessageHandler<MessageRequestResearch, IMessage>
	{
		@Override
		public IMessage onMessage(MessageRequestResearch message, MessageContext ctx)
		{
			MessageResearch answer = new MessageResearch();
			// getDataFromPlayer creates and registers the data if the player has none, and also
			// records it by UUID; saveNBTData then writes the research names under KEY into the
			// answer.
			CustomPlayerData.getDataFromPlayer(ctx.getServerHandler().field_147369_b).saveNBTData(answer.nbt);
			// Returning the message makes the channel send it back to the client that asked.
			return answer;
		}
	}
	
	/**
	 * The research data of the receiving player.
	 */
	public static class MessageResearch implements IMessage
	{
		public NBTTagCompound nbt = new NBTTagCompound();
		
		@Override
		public void toBytes(ByteBuf buf)
		{
			ByteBufUtils.writeTag(buf, nbt);
		}
		
		@Override
		public void fromBytes(ByteBuf buf)
		{
			nbt = ByteBufUtils.readTag(buf);
		}
	}
	
	public static class HandlerResearch implements IMessageHandler<MessageResearch, IMessage>
	{
		@Override
		public IMessage onMessage(MessageResearch message, MessageContext ctx)
		{
			// The whole compound is passed on unchanged; reading the list under KEY is left to the
			// helper.
			LocalPlayerResearchHelper.receive(message.nbt);
			return null;
		}
	}
}
