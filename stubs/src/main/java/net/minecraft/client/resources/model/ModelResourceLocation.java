// Stand-in for Minecraft 1.8.9's ModelResourceLocation: a location plus a variant ("domain:path#variant").
package net.minecraft.client.resources.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation
{
	private final String field_177519_c;

	public ModelResourceLocation(String location, String variant)
	{
		super(location);
		// An empty variant stays empty here; Minecraft turns it into "normal", just as it does
		// null.
		field_177519_c = variant == null ? "normal" : variant.toLowerCase();
	}

	public ModelResourceLocation(ResourceLocation location, String variant)
	{
		this(location.toString(), variant);
	}

	public String func_177518_c()
	{
		return field_177519_c;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof ModelResourceLocation && super.equals(o) && field_177519_c.equals(((ModelResourceLocation) o).field_177519_c);
	}

	@Override
	public int hashCode()
	{
		return 31 * super.hashCode() + field_177519_c.hashCode();
	}

	@Override
	public String toString()
	{
		return super.toString() + "#" + field_177519_c;
	}
}
