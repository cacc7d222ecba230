// Stand-in for Minecraft 1.8.9's ResourceLocation: a domain and a path, "minecraft" when no domain is given.
package net.minecraft.util;

public class ResourceLocation
{
	protected final String field_110626_a;
	protected final String field_110625_b;

	public ResourceLocation(String domain, String path)
	{
		this.field_110626_a = domain == null || domain.isEmpty() ? "minecraft" : domain.toLowerCase();
		this.field_110625_b = path;
	}

	public ResourceLocation(String location)
	{
		// Here any text before the colon becomes the domain, so "a:b" gets domain "a"; Minecraft
		// keeps "minecraft" when the colon sits at index 0 or 1.
		this(location.indexOf(':') >= 0 ? location.substring(0, location.indexOf(':')) : "minecraft", location.indexOf(':') >= 0 ? location.substring(location.indexOf(':') + 1) : location);
	}

	public String func_110623_a()
	{
		return field_110625_b;
	}

	public String func_110624_b()
	{
		return field_110626_a;
	}

	@Override
	public String toString()
	{
		return field_110626_a + ":" + field_110625_b;
	}

	@Override
	public boolean equals(Object o)
	{
		if(!(o instanceof ResourceLocation))
			return false;
		ResourceLocation r = (ResourceLocation) o;
		return field_110626_a.equals(r.field_110626_a) && field_110625_b.equals(r.field_110625_b);
	}

	@Override
	public int hashCode()
	{
		return 31 * field_110626_a.hashCode() + field_110625_b.hashCode();
	}
}
