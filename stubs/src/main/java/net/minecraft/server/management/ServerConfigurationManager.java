// Stand-in for Minecraft 1.8.9's ServerConfigurationManager (with Forge's teleporter overload): the logged-in players and moving them (and the client's own player) between dimensions.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

public class ServerConfigurationManager
{
	private final MinecraftServer mcServer;
	/** playerEntityList */
	public final List<EntityPlayerMP> field_72404_b = new ArrayList<EntityPlayerMP>();

	public ServerConfigurationManager(MinecraftServer server)
	{
		this.mcServer = server;
	}

	/** getPlayerByUsername, ignoring case */
	public EntityPlayerMP func_152612_a(String name)
	{
		for(EntityPlayerMP player : field_72404_b)
		{
			if(player.func_70005_c_().equalsIgnoreCase(name))
			{
				return player;
			}
		}
		return null;
	}

	/** getPlayerByUUID */
	public EntityPlayerMP func_177451_a(UUID id)
	{
		for(EntityPlayerMP player : field_72404_b)
		{
			if(player.func_110124_au().equals(id))
			{
				return player;
			}
		}
		return null;
	}

	/** getAllUsernames */
	public String[] func_72369_d()
	{
		String[] names = new String[field_72404_b.size()];
		for(int i = 0; i < names.length; i++)
		{
			names[i] = field_72404_b.get(i).func_70005_c_();
		}
		return names;
	}

	/** The player leaves its world for dimension's world, placed there by the teleporter. */
	public void transferPlayerToDimension(EntityPlayerMP player, int dimension, Teleporter teleporter)
	{
		int old = player.field_71093_bK;
		WorldServer from = mcServer.func_71218_a(old);
		WorldServer to = mcServer.func_71218_a(dimension);
		player.field_71093_bK = dimension;
		from.field_72996_f.remove(player);
		player.field_70128_L = false;
		transferEntityToWorld(player, old, from, to, teleporter);
		// The respawn packet: the client's own player is now in that dimension's world.
		EntityPlayer client = player.client();
		if(client != null)
		{
			client.field_70170_p = to;
			client.field_71093_bK = dimension;
		}
	}

	/** transferEntityToWorld with the target world's own teleporter. */
	public void func_82448_a(Entity entity, int dimension, WorldServer from, WorldServer to)
	{
		transferEntityToWorld(entity, dimension, from, to, to.func_85176_s());
	}

	/** The entity, if alive, is placed by the teleporter and spawned in the target world. */
	public void transferEntityToWorld(Entity entity, int dimension, WorldServer from, WorldServer to, Teleporter teleporter)
	{
		if(!entity.field_70128_L)
		{
			entity.func_70012_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, entity.field_70125_A);
			teleporter.func_180266_a(entity, entity.field_70177_z);
			to.func_72838_d(entity);
		}
		entity.field_70170_p = to;
	}
}
