// Stand-in for Minecraft 1.8.9's Packet: something sent over a connection.
package net.minecraft.network;

public interface Packet
{
}
