// Stand-in for Minecraft 1.8.9's PlayerNotFoundException.
package net.minecraft.command;

public class PlayerNotFoundException extends CommandException
{
	public PlayerNotFoundException()
	{
		this("commands.generic.player.notFound");
	}

	public PlayerNotFoundException(String message, Object... replacements)
	{
		super(message, replacements);
	}
}
