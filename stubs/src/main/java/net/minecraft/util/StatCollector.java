// Stand-in for Minecraft 1.8.9's StatCollector: the server-side translation.
// The stand-in has no language table, so the key is its own translation (as an untranslated key is in the host).
package net.minecraft.util;

public class StatCollector
{
	public static String func_74838_a(String key)
	{
		return key;
	}
}
