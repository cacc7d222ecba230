// Stand-in for Minecraft 1.8.9's BlockState: builds every combination of a block's properties once,
// so withProperty answers the shared canonical instance and states compare with ==.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockState
{
	private final Block block;
	private final ImmutableList<IProperty> properties;
	private final ImmutableList<IBlockState> validStates;
	private final Map<Map<IProperty, Comparable>, StateImplementation> byValues = new HashMap<Map<IProperty, Comparable>, StateImplementation>();

	public BlockState(Block block, IProperty... properties)
	{
		this.block = block;
		IProperty[] sorted = properties.clone();
		Arrays.sort(sorted, new Comparator<IProperty>()
		{
			@Override
			public int compare(IProperty a, IProperty b)
			{
				return a.func_177701_a().compareTo(b.func_177701_a());
			}
		});
		this.properties = ImmutableList.copyOf(sorted);

		List<Map<IProperty, Comparable>> combinations = new ArrayList<Map<IProperty, Comparable>>();
		combinations.add(new LinkedHashMap<IProperty, Comparable>());
		for(IProperty p : sorted)
		{
			List<Map<IProperty, Comparable>> next = new ArrayList<Map<IProperty, Comparable>>();
			for(Map<IProperty, Comparable> partial : combinations)
			{
				for(Object value : p.func_177700_c())
				{
					Map<IProperty, Comparable> m = new LinkedHashMap<IProperty, Comparable>(partial);
					m.put(p, (Comparable) value);
					next.add(m);
				}
			}
			combinations = next;
		}
		ImmutableList.Builder<IBlockState> states = ImmutableList.builder();
		for(Map<IProperty, Comparable> values : combinations)
		{
			StateImplementation s = new StateImplementation(ImmutableMap.copyOf(values));
			byValues.put(s.values, s);
			states.add(s);
		}
		this.validStates = states.build();
	}

	public ImmutableList<IBlockState> func_177619_a()
	{
		return validStates;
	}

	public IBlockState func_177621_b()
	{
		return validStates.get(0);
	}

	/**
	 * Minecraft lists only the property names here; this stub prints each property's full toString
	 * with its class and values.
	 */
	@Override
	public String toString()
	{
		return "BlockState{block=" + Block.field_149771_c.func_177774_c(block) + ", properties=" + properties + "}";
	}

	class StateImplementation implements IBlockState
	{
		private final ImmutableMap<IProperty, Comparable> values;

		StateImplementation(ImmutableMap<IProperty, Comparable> values)
		{
			this.values = values;
		}

		@Override
		public Collection<IProperty> func_177227_a()
		{
			return values.keySet();
		}

		@Override
		public Comparable func_177229_b(IProperty property)
		{
			if(!values.containsKey(property))
				throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + BlockState.this);
			return values.get(property);
		}

		@Override
		public IBlockState func_177226_a(IProperty property, Comparable value)
		{
			if(!values.containsKey(property))
				throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + BlockState.this);
			if(!property.func_177700_c().contains(value))
				throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block " + Block.field_149771_c.func_177774_c(block) + ", it is not an allowed value");
			if(values.get(property).equals(value))
				return this;
			Map<IProperty, Comparable> m = new LinkedHashMap<IProperty, Comparable>(values);
			m.put(property, value);
			return byValues.get(m);
		}

		@Override
		public ImmutableMap<IProperty, Comparable> func_177228_b()
		{
			return values;
		}

		@Override
		public Block func_177230_c()
		{
			return block;
		}

		@Override
		public String toString()
		{
			StringBuilder sb = new StringBuilder(String.valueOf(Block.field_149771_c.func_177774_c(block)));
			if(!values.isEmpty())
			{
				sb.append('[');
				boolean first = true;
				for(Map.Entry<IProperty, Comparable> e : values.entrySet())
				{
					if(!first)
						sb.append(',');
					first = false;
					sb.append(e.getKey().func_177701_a()).append('=').append(e.getKey().func_177702_a(e.getValue()));
				}
				sb.append(']');
			}
			return sb.toString();
		}
	}
}
