// Stand-in for Minecraft 1.8.9's Enchantment: the enchantments the mod asks for, by their vanilla ids.
package net.minecraft.enchantment;

public class Enchantment
{
	/** efficiency */
	public static final Enchantment field_77349_p = new Enchantment(32);
	/** silkTouch */
	public static final Enchantment field_77348_q = new Enchantment(33);
	/** fortune */
	public static final Enchantment field_77346_s = new Enchantment(35);

	public final int field_77352_x;

	protected Enchantment(int id)
	{
		this.field_77352_x = id;
	}
}
