// Stand-in for Minecraft 1.8.9's NetHandlerPlayServer: the server's connection of one player.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer
{
	public final EntityPlayerMP field_147369_b;

	/** The packets sent to this player's client, oldest first. */
	public final List<Packet> sentPackets = new ArrayList<Packet>();

	public NetHandlerPlayServer(EntityPlayerMP player)
	{
		field_147369_b = player;
	}

	/** sendPacket */
	public void func_147359_a(Packet packet)
	{
		sentPackets.add(packet);
	}
}
