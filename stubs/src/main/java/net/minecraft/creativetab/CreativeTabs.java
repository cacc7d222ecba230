// Stand-in for Minecraft 1.8.9's CreativeTabs: a named tab of the creative inventory.
package net.minecraft.creativetab;

public class CreativeTabs
{
	private final String field_78034_o;

	public CreativeTabs(String label)
	{
		this.field_78034_o = label;
	}

	@Override
	public String toString()
	{
		return "CreativeTabs{" + field_78034_o + "}";
	}
}
