// Stand-in for Minecraft 1.8.9's WorldServer: a server dimension of the stand-in MinecraftServer.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.WorldInfo;

public class WorldServer extends World
{
	private final MinecraftServer field_73061_a;
	private final Teleporter field_85177_Q;

	/**
	 * Unlike Minecraft's, this stub's constructor creates no entity tracker or player manager.
	 */
	public WorldServer(MinecraftServer server, ISaveHandler saveHandler, WorldInfo info, WorldProvider provider)
	{
		super(saveHandler, info, provider, false);
		this.field_73061_a = server;
		this.field_85177_Q = new Teleporter(this);
	}

	/** getDefaultTeleporter */
	public Teleporter func_85176_s()
	{
		return field_85177_Q;
	}
}
