package dalrolin.common.network;

import dalrolin.api.FunkPacket;
import dalrolin.api.interfaces.ITileNetwork;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.EventBus;

/**
 * Wired delivery of FunkPackets and the wireless part: every dimension has its own bus that the
 * loaded antennas listen on.
 */
public class NetworkManager
{
	private static final Map<Integer, EventBus> wireless = new HashMap<Integer, EventBus>();
	
	private static synchronized EventBus getBus(int dim)
	{
		EventBus bus = wireless.get(dim);
		if(bus==null)
		{
			bus = new EventBus();
			wireless.put(dim, bus);
		}
		return bus;
	}
	
	public static void registerWirelessTile(INetworkUser tile)
	{
		getBus(tile.getWorldObj().field_73011_w.func_177502_q()).register(tile);
	}
	
	public static void unregisterWirelessTile(INetworkUser tile)
	{
		getBus(tile.getWorldObj().field_73011_w.func_177502_q()).unregister(tile);
	}
	
	/**
	 * Hands the event to every antenna registered in that dimension.
	 */
	public static void sendEvent(EventWirelessFunk event, int dimension)
	{
		getBus(dimension).post(event);
	}
	
	/**
	 * Same as sendPacketUnthreaded, run in its own thread.
	 */
	public static void sendPacketThreaded(final INetworkUser user, final FunkPacket pkt)
	{
		Thread t = new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				sendPacketUnthreaded(user, pkt);
			}
		}, "FP-Network");
		t.start();
	}
	
	/**
	 * Walks from the user's position through neighbouring network tiles; only wires carry the
	 * packet on. Every networkable tile reached, except the user, gets the packet once. At the end
	 * the user's postPacketSend is called.
	 */
	public static void sendPacketUnthreaded(INetworkUser user, FunkPacket pkt)
	{
		if(user instanceof ITileNetwork)
		{
			pkt.reach((ITileNetwork) user);
		}
		World w = user.getWorldObj();
		BlockPos start = user.getBlockPos();
		HashSet<BlockPos> seen = new HashSet<BlockPos>();
		ArrayDeque<BlockPos> open = new ArrayDeque<BlockPos>();
		seen.add(start);
		open.add(start);
		while(!open.isEmpty())
		{
			BlockPos pos = open.poll();
			TileEntity tile = w.func_175625_s(pos);
			boolean carry = pos.equals(start);
			if(tile instanceof ITileNetwork)
			{
				ITileNetwork net = (ITileNetwork) tile;
				carry |= net.isWire();
				if(net!=user && net.isNetworkAble() && pkt.reach(net))
				{
					net.onFunkPacket(pkt);
				}
			}
			if(carry)
			{
				for(EnumFacing face : EnumFacing.field_82609_l)
				{
					BlockPos next = pos.func_177972_a(face);
					if(seen.add(next) && w.func_175625_s(next) instanceof ITileNetwork)
					{
						open.add(next);
					}
				}
			}
		}
		user.postPacketSend(pkt);
	}
}
