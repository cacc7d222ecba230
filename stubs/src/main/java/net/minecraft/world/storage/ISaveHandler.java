// Stand-in for Minecraft 1.8.9's ISaveHandler: where a world's files live.
package net.minecraft.world.storage;

import java.io.File;

public interface ISaveHandler
{
	/** getWorldDirectory */
	File func_75765_b();
}
