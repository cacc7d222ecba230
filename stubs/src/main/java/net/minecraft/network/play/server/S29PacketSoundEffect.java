// Stand-in for Minecraft 1.8.9's S29PacketSoundEffect: a sound at a position for the client.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

public class S29PacketSoundEffect implements Packet
{
	private final String soundName;
	private final double x;
	private final double y;
	private final double z;
	private final float volume;
	private final float pitch;

	public S29PacketSoundEffect(String soundName, double x, double y, double z, float volume, float pitch)
	{
		this.soundName = soundName;
		this.x = x;
		this.y = y;
		this.z = z;
		this.volume = volume;
		this.pitch = pitch;
	}
}
