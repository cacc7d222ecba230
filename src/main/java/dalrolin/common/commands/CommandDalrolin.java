/*
 * Implements the "fp" server command, whose only branch, "research", resets or unlocks research in
 * a target player's CustomPlayerData. func_71515_b parses the argument array with menuPoint and
 * hands off to reset or unlockResearch. unlockResearch goes through enable, which unlocks every
 * parent recursively, unless the word "single" asks for addResearchUnsafe. func_180525_a offers
 * completions in the same argument layout: research, player name, unlock/reset, research name,
 * then path/single.
 */
package dalrolin.common.commands;

import dalrolin.common.research.CustomPlayerData;
import dalrolin.common.research.Research;
import dalrolin.common.research.ResearchManager;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentTranslation;

public class CommandDalrolin extends CommandBase
{


	/**
	 * gets the name of the command
	 */
	@Override
	public String func_71517_b()
	{
		return "fp";
	}

	/**
	 * gets the permission level needed to perform this command.
	 */
	@Override
	public int func_82362_a()
	{
		return 2;
	}

	/**
	 * gets the usage string.
	 */
	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "command.fp.usage";
	}
	
	@Override
	public void func_71515_b(ICommandSender sender, String[] args) throws CommandException 
	{
		// With no arguments there is nothing to act on, so the general usage key is thrown.
		if(args.length < 1)
		{
			throw new WrongUsageException(this.func_71518_a(sender), new Object[0]);
		}
		if(menuPoint("research",args, 0))
		{
			// The layout is research <player> <reset|unlock> ...; fewer than three words cannot
			// name an action, so the research usage key is thrown.
			if(args.length >= 3)
			{
				EntityPlayer target = func_82359_c(sender, args[1]);
				if(menuPoint("reset", args, 2))
				{
					reset(sender, target);
				}
				else if(menuPoint("unlock", args, 2))
				{
					if(args.length < 4)
					{
						throw new WrongUsageException("command.fp.research.unlock.usage", new Object[0]);
					}
					// Only a fifth word equal to "single" (any case) skips parent unlocking;
					// "path", a missing word or anything else keeps the recursive unlock.
					Boolean unsafe = false;
					if(menuPoint("single", args, 4))
					{
						unsafe = true;
					}
					unlockResearch(sender, target, args[3], unsafe);
					return;
				}
				else
				{
					throw new WrongUsageException("command.fp.research.usage", new Object[0]);
				}
				return;
			}
			throw new WrongUsageException("command.fp.research.usage", new Object[0]);
		}
		// Any first word other than research ends in the general usage error.
		throw new WrongUsageException(this.func_71518_a(sender), new Object[0]);
	}
	
	@Override
	public List<String> func_180525_a(ICommandSender sender, String[] args, BlockPos pos) 
	{
		// Each argument count maps to one position in the command layout; for example "research
		// Bob unlock x" has four words, so names come from "all", "basics" and every registered
		// research.
		if(args.length == 1)
		{
			return func_71530_a(args, new String[]{"research"});
		}
		else if (args[0].equalsIgnoreCase("research")) 
		{
			if(args.length == 2)
			{
				return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
			}
			if(args.length == 3)
			{
				return func_71530_a(args, new String[]{"unlock", "reset"});
			}
			if(args[2].equalsIgnoreCase("unlock"))
			{
				if(args.length == 4)
				{
					ArrayList<String> a = new ArrayList<String>();
					a.add("all");
					a.add("basics");
					a.addAll(ResearchManager.getAllReseraches());
					return func_175762_a(args, a);
				}
				else if(args.length == 5)
				{
					return func_71530_a(args,new String[]{"path","single"});
				}				
			}
		}
		// Positions the layout does not cover return null rather than an empty list.
		return null;
	}
	
	/**
	 * Returns true when args has a word at index pos equal to name, ignoring case; a missing index
	 * gives false instead of an out-of-bounds error, so callers can test optional words such as
	 * args[4].
	 */
	private boolean menuPoint(String name, String[] args, int pos)
	{
		if(args.length > pos)
		{
			return name.equalsIgnoreCase(args[pos]);
		}
		return false;
	}
	
	private void reset(ICommandSender sender, EntityPlayer target)
	{
		CustomPlayerData data = CustomPlayerData.getDataFromPlayer(target);
		// The reset works by clearing the collection that getAllResearches returns; no other step
		// removes research.
		data.getAllResearches().clear();
		// The target is told only when the sendCommandFeedback game rule is on; the sender gets a
		// separate notice below unless the sender is the target.
		if(sender.func_130014_f_().func_82736_K().func_82766_b("sendCommandFeedback"))
		{
			target.func_145747_a(new ChatComponentTranslation("command.fp.research.reset.feedback", new Object[0]));
		}
		if(target!=sender)
		{
			func_152374_a(sender, this, 1, "command.fp.research.reset.success", new Object[]{target.func_70005_c_()});
		}
	}
	
	private void unlockResearch(ICommandSender sender, EntityPlayer target, String name, Boolean unsafe) throws CommandException
	{
		CustomPlayerData data = CustomPlayerData.getDataFromPlayer(target);
		// "all" and "basics" are keywords, not research names, and both go through enable, so
		// their parents are added too.
		if(name.equalsIgnoreCase("all"))					//all
		{
			for(String s : ResearchManager.getAllReseraches())
			{
				Research r = ResearchManager.getResearch(s);
				enable(data, r);
			}
		}
		else if(name.equalsIgnoreCase("basics"))		//basics
		{
			String[] bas = new String[]{"techtabel","get_started"};
			for(String s : bas)
			{
				Research r = ResearchManager.getResearch(s);
				enable(data, r);
			}
		}
		else
		{
			Research r = ResearchManager.getResearch(name);
			// An unknown name shows up as a Research whose name is "ERROR" and is reported back
			// with the name as typed.
			if(r.getName()=="ERROR")
			{
				throw new CommandException("command.fp.research.noresearch", new Object[]{name});
			}
			if(unsafe)
			{
				data.addResearchUnsafe(r);
			}else
			{
				enable(data, r);
			}
			// For a single research the feedback shows the localized name instead of the typed
			// text; for all and basics the keyword itself is reported.
			name = r.getLocalizedName(); 
		}
		func_152374_a(sender, this, 1, "command.fp.research.unlock.success", new Object[]{name, target.func_70005_c_()});
	}
	

	/**
	 * Adds parents depth-first before the research itself; with a chain A <- B <- C, enabling C
	 * adds A, then B, then C. A parent reached through several branches is passed to addResearch
	 * once per path.
	 */
	private void enable(CustomPlayerData data, Research r)
	{
		Research[] parents = r.getParents();
		if(parents!=null)
		{
			for(Research parent : parents)
			{
				enable(data, parent);
			}
		}
		data.addResearch(r);
	}

}
