/*
 * Shows one IndRecipe in JEI. Each stack of its input array becomes a separate slot, and the
 * recipe's output stack is the only result.
 */
package dalrolin.jei.indfurnace;

import dalrolin.common.crafting.IndRecipe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;

public class IndustrialWrapper implements IRecipeWrapper
{
	private final IndRecipe recipe;
	
	public IndustrialWrapper(IGuiHelper gui, IndRecipe recipe)
	{
		this.recipe = recipe;
	}
	
	@Override
	public void getIngredients(IIngredients ingredients)
	{
		List<List<ItemStack>> in = new ArrayList<List<ItemStack>>();
		// Slots follow the input array order, one stack per slot; an empty array leaves the recipe
		// with no input slots.
		for(ItemStack it : recipe.getInput())
		{
			in.add(Arrays.asList(it));
		}
		ingredients.setInputLists(ItemStack.class, in);
		ingredients.setOutputs(ItemStack.class, Arrays.asList(recipe.getOutput()));
	}
}
