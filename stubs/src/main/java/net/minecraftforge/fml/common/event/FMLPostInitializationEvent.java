// Stand-in for Forge 1.8.9's FMLPostInitializationEvent, passed by the stand-in Loader.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent
{
}
