// Stand-in for Forge 1.8.9's IMessage: a message of a SimpleNetworkWrapper (passed in process, so no byte form).
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessage
{
}
