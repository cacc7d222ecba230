// Stand-in for Forge 1.8.9's FMLInitializationEvent, passed by the stand-in Loader.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent
{
}
