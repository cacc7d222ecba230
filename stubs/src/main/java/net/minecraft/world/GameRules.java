// Stand-in for Minecraft 1.8.9's GameRules: named rules with their default values.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules
{
	private final Map<String, String> rules = new HashMap<String, String>();

	public GameRules()
	{
		rules.put("sendCommandFeedback", "true");
		rules.put("logAdminCommands", "true");
	}

	/** getBoolean: false for an unknown rule. */
	public boolean func_82766_b(String name)
	{
		return "true".equals(rules.get(name));
	}
}
