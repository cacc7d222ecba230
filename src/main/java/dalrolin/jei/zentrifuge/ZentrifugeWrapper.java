/*
 * Shows one ZentrifugeRecipe in JEI. Its one input stack fills a single slot, and its output stack
 * is reported as the result.
 */
package dalrolin.jei.zentrifuge;

import dalrolin.common.crafting.ZentrifugeRecipe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;

public class ZentrifugeWrapper implements IRecipeWrapper
{
	private final ZentrifugeRecipe recipe;
	
	public ZentrifugeWrapper(IGuiHelper gui, ZentrifugeRecipe recipe)
	{
		this.recipe = recipe;
	}
	
	@Override
	public void getIngredients(IIngredients ingredients)
	{
		List<List<ItemStack>> in = new ArrayList<List<ItemStack>>();
		// Exactly one input slot, built from the recipe's single input stack.
		in.add(Arrays.asList(recipe.getInput()));
		ingredients.setInputLists(ItemStack.class, in);
		ingredients.setOutputs(ItemStack.class, Arrays.asList(recipe.getOutput()));
	}
}
