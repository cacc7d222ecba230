// Stand-in for Minecraft 1.8.9's ICommand.
package net.minecraft.command;

import java.util.List;

import net.minecraft.util.BlockPos;

public interface ICommand extends Comparable<ICommand>
{
	/** getCommandName */
	String func_71517_b();

	/** getCommandUsage */
	String func_71518_a(ICommandSender sender);

	/** getCommandAliases */
	List<String> func_71514_a();

	/** processCommand */
	void func_71515_b(ICommandSender sender, String[] args) throws CommandException;

	/** canCommandSenderUseCommand */
	boolean func_71519_b(ICommandSender sender);

	/** addTabCompletionOptions */
	List<String> func_180525_a(ICommandSender sender, String[] args, BlockPos pos);

	/** isUsernameIndex */
	boolean func_82358_a(String[] args, int index);
}
