// Stand-in for Minecraft 1.8.9's FurnaceRecipes: smelting inputs to results and experience (the stand-in host brings no vanilla ones).
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes
{
	private static final FurnaceRecipes field_77606_a = new FurnaceRecipes();

	private final Map<ItemStack, ItemStack> field_77604_b = new LinkedHashMap<ItemStack, ItemStack>();
	/**
	 * Insertion-ordered, so the earliest matching result's experience is returned; the game's hash
	 * map has no fixed order.
	 */
	private final Map<ItemStack, Float> field_77605_c = new LinkedHashMap<ItemStack, Float>();

	public static FurnaceRecipes func_77602_a()
	{
		return field_77606_a;
	}

	public void func_151394_a(ItemStack input, ItemStack result, float experience)
	{
		field_77604_b.put(input, result);
		field_77605_c.put(result, experience);
	}

	private boolean func_151397_a(ItemStack stack, ItemStack key)
	{
		return key.func_77973_b() == stack.func_77973_b() && (key.func_77960_j() == 32767 || key.func_77960_j() == stack.func_77960_j());
	}

	public float func_151398_b(ItemStack result)
	{
		for(Map.Entry<ItemStack, Float> e : field_77605_c.entrySet())
		{
			if(func_151397_a(result, e.getKey()))
				return e.getValue();
		}
		return 0.0F;
	}
}
