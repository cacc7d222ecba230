// Stand-in for Minecraft 1.8.9's CommandBase: defaults and the helpers commands call.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.IChatComponent;

public abstract class CommandBase implements ICommand
{
	public int func_82362_a()
	{
		return 4;
	}

	public List<String> func_71514_a()
	{
		return Collections.<String>emptyList();
	}

	public boolean func_71519_b(ICommandSender sender)
	{
		return sender.func_70003_b(this.func_82362_a(), this.func_71517_b());
	}

	public List<String> func_180525_a(ICommandSender sender, String[] args, BlockPos pos)
	{
		return null;
	}

	public boolean func_82358_a(String[] args, int index)
	{
		return false;
	}

	public int compareTo(ICommand other)
	{
		return this.func_71517_b().compareTo(other.func_71517_b());
	}

	/** parseInt */
	public static int func_175755_a(String input) throws NumberInvalidException
	{
		try
		{
			return Integer.parseInt(input);
		}
		catch(NumberFormatException e)
		{
			throw new NumberInvalidException("commands.generic.num.invalid", input);
		}
	}

	/** getPlayer: by name, else by UUID. */
	public static EntityPlayerMP func_82359_c(ICommandSender sender, String username) throws PlayerNotFoundException
	{
		MinecraftServer server = MinecraftServer.func_71276_C();
		// Lookup is by name, then by UUID. Minecraft first resolves the text as a player selector
		// such as @p, which this stub does not do; the same holds for func_175768_b.
		EntityPlayerMP player = server.func_71203_ab().func_152612_a(username);
		if(player == null)
		{
			try
			{
				Entity e = server.func_175576_a(UUID.fromString(username));
				if(e instanceof EntityPlayerMP)
				{
					player = (EntityPlayerMP) e;
				}
			}
			catch(IllegalArgumentException e)
			{
			}
		}
		if(player == null)
		{
			throw new PlayerNotFoundException();
		}
		return player;
	}

	/** getEntity: a player name, else an entity UUID. */
	public static Entity func_175768_b(ICommandSender sender, String name) throws EntityNotFoundException
	{
		MinecraftServer server = MinecraftServer.func_71276_C();
		Entity e = server.func_71203_ab().func_152612_a(name);
		if(e == null)
		{
			try
			{
				e = server.func_175576_a(UUID.fromString(name));
			}
			catch(IllegalArgumentException ex)
			{
				throw new EntityNotFoundException("commands.generic.entity.invalidUuid");
			}
		}
		if(e == null)
		{
			throw new EntityNotFoundException();
		}
		return e;
	}

	/** doesStringStartWith, ignoring case. */
	public static boolean func_71523_a(String original, String region)
	{
		return region.regionMatches(true, 0, original, 0, original.length());
	}

	/** getListOfStringsMatchingLastWord */
	public static List<String> func_71530_a(String[] args, String... possibilities)
	{
		List<String> list = new ArrayList<String>();
		for(String s : possibilities)
		{
			list.add(s);
		}
		return func_175762_a(args, list);
	}

	/** getListOfStringsMatchingLastWord */
	public static List<String> func_175762_a(String[] args, Collection<?> possibilities)
	{
		String last = args[args.length - 1];
		List<String> list = new ArrayList<String>();
		for(Object o : possibilities)
		{
			String s = String.valueOf(o);
			if(func_71523_a(last, s))
			{
				list.add(s);
			}
		}
		// When nothing matches, Minecraft tries each ResourceLocation again against its path
		// alone, so "sto" finds "minecraft:stone". This stub returns the empty list instead.
		return list;
	}

	/**
	 * notifyOperators: the other players (all are operators here) and the console get the
	 * "chat.type.admin" line; the sender gets the message itself when flag 1 is clear and
	 * sendCommandFeedback holds, or when it is the console.
	 */
	public static void func_152374_a(ICommandSender sender, ICommand command, int flags, String msgFormat, Object... msgParams)
	{
		MinecraftServer server = MinecraftServer.func_71276_C();
		// This stub leaves the admin line unstyled; Minecraft colours it gray and italic.
		IChatComponent admin = new ChatComponentTranslation("chat.type.admin", new Object[]{sender.func_70005_c_(), new ChatComponentTranslation(msgFormat, msgParams)});
		boolean feedback = server.func_71218_a(0).func_82736_K().func_82766_b("sendCommandFeedback");
		// Minecraft gates this broadcast on the sender's own sendCommandFeedback(), not on the
		// gamerule as here.
		if(feedback)
		{
			for(EntityPlayerMP player : server.func_71203_ab().field_72404_b)
			{
				if(player != sender)
				{
					player.func_145747_a(admin);
				}
			}
		}
		if(sender != server && server.func_71218_a(0).func_82736_K().func_82766_b("logAdminCommands"))
		{
			server.func_145747_a(admin);
		}
		if(((flags & 1) != 1 && feedback) || sender == server)
		{
			sender.func_145747_a(new ChatComponentTranslation(msgFormat, msgParams));
		}
	}
}
