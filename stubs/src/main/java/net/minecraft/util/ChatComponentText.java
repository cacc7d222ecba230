// Stand-in for Minecraft 1.8.9's ChatComponentText: a literal chat text.
package net.minecraft.util;

public class ChatComponentText implements IChatComponent
{
	private final String text;

	public ChatComponentText(String text)
	{
		this.text = text;
	}

	@Override
	public String func_150260_c()
	{
		return text;
	}

	@Override
	public String func_150254_d()
	{
		return text + "\u00a7r";
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof ChatComponentText && text.equals(((ChatComponentText) o).text);
	}

	@Override
	public int hashCode()
	{
		return text.hashCode();
	}

	/**
	 * Minecraft's version also prints the siblings and the style.
	 */
	@Override
	public String toString()
	{
		return "TextComponent{text='" + text + "'}";
	}
}
