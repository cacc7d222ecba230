// Stand-in for Minecraft 1.8.9's CommandException: a translation key and its arguments.
package net.minecraft.command;

public class CommandException extends Exception
{
	private final Object[] errorObjects;

	public CommandException(String message, Object... objects)
	{
		super(message);
		this.errorObjects = objects;
	}

	public Object[] getErrorObjects()
	{
		return errorObjects;
	}
}
