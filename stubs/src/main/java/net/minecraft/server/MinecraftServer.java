// Stand-in for Minecraft 1.8.9's MinecraftServer: its worlds, players and command list, and the example's console.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.util.BlockPos;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

public class MinecraftServer implements ICommandSender
{
	/** mcServer */
	private static MinecraftServer field_71309_l;

	private final CommandHandler field_71321_q = new CommandHandler();
	private final ServerConfigurationManager field_71318_t = new ServerConfigurationManager(this);
	private final WorldInfo worldInfo = new WorldInfo(0L);
	private final ISaveHandler saveHandler;
	private volatile boolean field_71317_u = true;

	/** The stand-in server saves into a new temporary directory. */
	public MinecraftServer()
	{
		field_71309_l = this;
		try
		{
			final File dir = Files.createTempDirectory("fp-world").toFile();
			this.saveHandler = new ISaveHandler()
			{
				public File func_75765_b()
				{
					return dir;
				}
			};
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	/** getServer */
	public static MinecraftServer func_71276_C()
	{
		return field_71309_l;
	}

	/** worldServerForDimension: a registered dimension's world is made when first asked for; null for an unknown one. */
	public WorldServer func_71218_a(int dimension)
	{
		WorldServer world = DimensionManager.getWorld(dimension);
		if(world == null && DimensionManager.isDimensionRegistered(dimension))
		{
			WorldProvider provider = DimensionManager.createProviderFor(dimension);
			world = new WorldServer(this, saveHandler, worldInfo, provider);
			DimensionManager.setWorld(dimension, world);
		}
		return world;
	}

	/** getCommandManager */
	public CommandHandler func_71187_D()
	{
		return field_71321_q;
	}

	/** getConfigurationManager */
	public ServerConfigurationManager func_71203_ab()
	{
		return field_71318_t;
	}

	/** getAllUsernames */
	public String[] func_71213_z()
	{
		return field_71318_t.func_72369_d();
	}

	/** isServerRunning */
	public boolean func_71278_l()
	{
		return field_71317_u;
	}

	/** initiateShutdown */
	public void func_71263_m()
	{
		field_71317_u = false;
	}

	/** getEntityFromUuid: in any loaded world. */
	public Entity func_175576_a(UUID uuid)
	{
		for(Integer id : DimensionManager.getIDs())
		{
			for(Entity e : DimensionManager.getWorld(id).field_72996_f)
			{
				if(e.func_110124_au().equals(uuid))
				{
					return e;
				}
			}
		}
		return null;
	}

	/** A player joins: made at the overworld spawn, on top of the ground, and listed. */
	public EntityPlayerMP loginPlayer(String name)
	{
		WorldServer world = func_71218_a(0);
		EntityPlayerMP player = new EntityPlayerMP(this, world, new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name));
		BlockPos spawn = world.func_175645_m(new BlockPos(0, 0, 0));
		player.func_70107_b(spawn.func_177958_n() + 0.5D, spawn.func_177956_o(), spawn.func_177952_p() + 0.5D);
		world.func_72838_d(player);
		field_71318_t.field_72404_b.add(player);
		return player;
	}

	public String func_70005_c_()
	{
		return "Server";
	}

	/** The console prints what it is sent. */
	public void func_145747_a(IChatComponent component)
	{
		System.out.println(component.func_150260_c());
	}

	public boolean func_70003_b(int permLevel, String commandName)
	{
		return true;
	}

	public World func_130014_f_()
	{
		return func_71218_a(0);
	}

	/**
	 * The example: launches the mod class args[0] as a dedicated server, logs in "Player", runs
	 * each console line through the command list and stops at the end of input.
	 */
	public static void main(String[] args) throws Exception
	{
		MinecraftServer server = Loader.launch(Side.SERVER, Class.forName(args[0]));
		server.loginPlayer("Player");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while((line = in.readLine()) != null)
		{
			if(!line.trim().isEmpty())
			{
				server.func_71187_D().func_71556_a(server, line);
			}
		}
		server.func_71263_m();
	}
}
