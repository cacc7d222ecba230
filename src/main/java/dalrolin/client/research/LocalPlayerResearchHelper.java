package dalrolin.client.research;

import dalrolin.common.research.CustomPlayerData;
import dalrolin.common.sync.FPPacketHandler;

import net.minecraft.nbt.NBTTagCompound;

/**
 * The client's copy of its player's research data, asked from the server.
 */
public class LocalPlayerResearchHelper
{
	private static CustomPlayerData local = null;
	private static Runnable waiting = null;
	
	/**
	 * Asks the server for the data; callback runs once it arrived.
	 */
	public static void requestServerData(Runnable callback)
	{
		waiting = callback;
		FPPacketHandler.INSTANCE.sendToServer(new FPPacketHandler.MessageRequestResearch());
	}
	
	/**
	 * @return the data last received, or null before the first answer
	 */
	public static CustomPlayerData getLocalPlayerData()
	{
		return local;
	}
	
	/**
	 * Called with the server's answer.
	 */
	public static void receive(NBTTagCompound nbt)
	{
		CustomPlayerData data = new CustomPlayerData();
		data.loadNBTData(nbt);
		local = data;
		Runnable r = waiting;
		waiting = null;
		if(r!=null)
		{
			r.run();
		}
	}
}
