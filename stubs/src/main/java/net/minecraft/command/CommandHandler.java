// Stand-in for Minecraft 1.8.9's CommandHandler: the server's command list, run and completed as the host does.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentTranslation;

public class CommandHandler
{
	private final Map<String, ICommand> commandMap = new TreeMap<String, ICommand>();

	/** executeCommand: returns how many times the command ran. */
	public int func_71556_a(ICommandSender sender, String rawCommand)
	{
		rawCommand = rawCommand.trim();
		if(rawCommand.startsWith("/"))
		{
			rawCommand = rawCommand.substring(1);
		}
		String[] parts = rawCommand.split(" ");
		String[] args = Arrays.copyOfRange(parts, 1, parts.length);
		ICommand command = commandMap.get(parts[0]);
		if(command == null)
		{
			// Minecraft colours these error lines red; this stub sends them with no style.
			sender.func_145747_a(new ChatComponentTranslation("commands.generic.notFound", new Object[0]));
			return 0;
		}
		if(!command.func_71519_b(sender))
		{
			sender.func_145747_a(new ChatComponentTranslation("commands.generic.permission", new Object[0]));
			return 0;
		}
		try
		{
			// This stub runs the command once on the arguments as typed and counts 1. Minecraft
			// also expands a player selector at the command's username index into one run per
			// matched entity, and returns how many of those runs succeeded.
			command.func_71515_b(sender, args);
			return 1;
		}
		catch(WrongUsageException e)
		{
			sender.func_145747_a(new ChatComponentTranslation("commands.generic.usage", new Object[]{new ChatComponentTranslation(e.getMessage(), e.getErrorObjects())}));
		}
		catch(CommandException e)
		{
			sender.func_145747_a(new ChatComponentTranslation(e.getMessage(), e.getErrorObjects()));
		}
		catch(Throwable t)
		{
			sender.func_145747_a(new ChatComponentTranslation("commands.generic.exception", new Object[0]));
			System.err.println("Couldn't process command: '" + rawCommand + "'");
			t.printStackTrace();
		}
		return 0;
	}

	/** registerCommand: under its name and its aliases. */
	public ICommand func_71560_a(ICommand command)
	{
		commandMap.put(command.func_71517_b(), command);
		for(String alias : command.func_71514_a())
		{
			ICommand other = commandMap.get(alias);
			if(other == null || !other.func_71517_b().equals(alias))
			{
				commandMap.put(alias, command);
			}
		}
		return command;
	}

	/** getTabCompletionOptions: command names for the first word, else the command's own. */
	public List<String> func_180524_a(ICommandSender sender, String input, BlockPos pos)
	{
		String[] parts = input.split(" ", -1);
		if(parts.length == 1)
		{
			List<String> list = new ArrayList<String>();
			for(Map.Entry<String, ICommand> e : commandMap.entrySet())
			{
				if(CommandBase.func_71523_a(parts[0], e.getKey()) && e.getValue().func_71519_b(sender))
				{
					list.add(e.getKey());
				}
			}
			return list;
		}
		ICommand command = commandMap.get(parts[0]);
		if(command != null && command.func_71519_b(sender))
		{
			return command.func_180525_a(sender, Arrays.copyOfRange(parts, 1, parts.length), pos);
		}
		return null;
	}
}
