// Stand-in for Minecraft 1.8.9's WeightedRandom: picks an entry with chance proportional to its weight.
package net.minecraft.util;

import java.util.Collection;
import java.util.Random;

public class WeightedRandom
{
	public static int func_76272_a(Collection<? extends WeightedRandom.Item> collection)
	{
		int total = 0;
		for(WeightedRandom.Item item : collection)
			total += item.field_76292_a;
		return total;
	}

	public static <T extends WeightedRandom.Item> T func_76271_a(Random random, Collection<T> collection)
	{
		int total = func_76272_a(collection);
		if(total <= 0)
			throw new IllegalArgumentException();
		int roll = random.nextInt(total);
		for(T item : collection)
		{
			roll -= item.field_76292_a;
			if(roll < 0)
				return item;
		}
		return null;
	}

	public static class Item
	{
		protected int field_76292_a;

		public Item(int weight)
		{
			this.field_76292_a = weight;
		}
	}
}
