// Stand-in for Minecraft 1.8.9's I18n: no language files are loaded, so a key stands for itself (as MC shows untranslated keys), formatted with its arguments.
package net.minecraft.client.resources;

public class I18n
{
	public static String func_135052_a(String key, Object... args)
	{
		return args.length == 0 ? key : String.format(key, args);
	}
}
