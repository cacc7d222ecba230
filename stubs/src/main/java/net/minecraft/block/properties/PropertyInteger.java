// Stand-in for Minecraft 1.8.9's PropertyInteger: the integers from min to max.
package net.minecraft.block.properties;

import com.google.common.collect.ImmutableSet;
import java.util.Collection;

public class PropertyInteger extends PropertyHelper<Integer>
{
	private final ImmutableSet<Integer> allowedValues;

	protected PropertyInteger(String name, int min, int max)
	{
		super(name, Integer.class);
		if(min < 0)
			throw new IllegalArgumentException("Min value of " + name + " must be 0 or greater");
		if(max <= min)
			throw new IllegalArgumentException("Max value of " + name + " must be greater than min (" + min + ")");
		ImmutableSet.Builder<Integer> b = ImmutableSet.builder();
		for(int i = min; i <= max; i++)
			b.add(i);
		this.allowedValues = b.build();
	}

	public static PropertyInteger func_177719_a(String name, int min, int max)
	{
		return new PropertyInteger(name, min, max);
	}

	@Override
	public Collection<Integer> func_177700_c()
	{
		return allowedValues;
	}

	@Override
	public String func_177702_a(Integer value)
	{
		return value.toString();
	}
}
