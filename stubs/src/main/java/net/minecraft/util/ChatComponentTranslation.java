// Stand-in for Minecraft 1.8.9's ChatComponentTranslation: a translation key with arguments.
// The stand-in has no language table, so the key is its own translation (as an untranslated key is in the host).
package net.minecraft.util;

import java.util.Arrays;
import java.util.IllegalFormatException;

public class ChatComponentTranslation implements IChatComponent
{
	private final String key;
	private final Object[] args;

	public ChatComponentTranslation(String key, Object... args)
	{
		this.key = key;
		this.args = args;
	}

	public String func_150268_i()
	{
		return key;
	}

	public Object[] func_150271_j()
	{
		return args;
	}

	@Override
	public String func_150260_c()
	{
		Object[] shown = new Object[args.length];
		for(int i = 0; i < args.length; i++)
			shown[i] = args[i] instanceof IChatComponent ? ((IChatComponent) args[i]).func_150260_c() : args[i];
		try
		{
			return String.format(key, shown);
		}
		catch(IllegalFormatException e)
		{
			return key;
		}
	}

	@Override
	public String func_150254_d()
	{
		return func_150260_c() + "\u00a7r";
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof ChatComponentTranslation && key.equals(((ChatComponentTranslation) o).key) && Arrays.equals(args, ((ChatComponentTranslation) o).args);
	}

	@Override
	public int hashCode()
	{
		return key.hashCode() * 31 + Arrays.hashCode(args);
	}

	@Override
	public String toString()
	{
		return "TranslatableComponent{key='" + key + "', args=" + Arrays.toString(args) + "}";
	}
}
