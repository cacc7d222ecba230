// Stand-in for Minecraft 1.8.9's EntityNotFoundException.
package net.minecraft.command;

public class EntityNotFoundException extends CommandException
{
	public EntityNotFoundException()
	{
		this("commands.generic.entity.notFound");
	}

	public EntityNotFoundException(String message, Object... args)
	{
		super(message, args);
	}
}
