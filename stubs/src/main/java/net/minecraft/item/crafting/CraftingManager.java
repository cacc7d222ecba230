// Stand-in for Minecraft 1.8.9's CraftingManager: the list of crafting recipes and the lookup of a grid's result (the stand-in host brings no vanilla recipes).
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class CraftingManager
{
	private static final CraftingManager field_77598_a = new CraftingManager();

	private final List<IRecipe> field_77597_b = new ArrayList<IRecipe>();

	public static CraftingManager func_77594_a()
	{
		return field_77598_a;
	}

	public void func_180302_a(IRecipe recipe)
	{
		field_77597_b.add(recipe);
	}

	public List<IRecipe> func_77592_b()
	{
		return field_77597_b;
	}

	/** findMatchingRecipe: the result of the first recipe the grid matches, null for none. */
	public ItemStack func_82787_a(InventoryCrafting inv, World world)
	{
		for(IRecipe recipe : field_77597_b)
		{
			if(recipe.func_77569_a(inv, world))
				return recipe.func_77572_b(inv);
		}
		return null;
	}
}
