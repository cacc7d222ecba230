// Stand-in for Minecraft 1.8.9's Bootstrap: makes sure the vanilla blocks and items are registered before a lookup by name or id.
package net.minecraft.init;

public class Bootstrap
{
	private static boolean field_151355_a = false;

	public static void func_151354_b()
	{
		if(field_151355_a)
			return;
		field_151355_a = true;
		Blocks.field_150350_a.getClass();
		Items.field_151044_h.getClass();
	}
}
