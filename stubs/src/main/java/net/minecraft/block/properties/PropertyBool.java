// Stand-in for Minecraft 1.8.9's PropertyBool: true and false.
package net.minecraft.block.properties;

import com.google.common.collect.ImmutableSet;
import java.util.Collection;

public class PropertyBool extends PropertyHelper<Boolean>
{
	private final ImmutableSet<Boolean> allowedValues = ImmutableSet.of(Boolean.valueOf(true), Boolean.valueOf(false));

	protected PropertyBool(String name)
	{
		super(name, Boolean.class);
	}

	public static PropertyBool func_177716_a(String name)
	{
		return new PropertyBool(name);
	}

	@Override
	public Collection<Boolean> func_177700_c()
	{
		return allowedValues;
	}

	@Override
	public String func_177702_a(Boolean value)
	{
		return value.toString();
	}
}
