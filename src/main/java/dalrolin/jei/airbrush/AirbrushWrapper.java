/*
 * Shows one airbrush recipe in the JEI recipe view. The constructor keeps the recipe. Each
 * getIngredients call reads two input slots and one output stack from it.
 */
package dalrolin.jei.airbrush;

import dalrolin.common.crafting.FPAirBrushRecipes.AirbrushRecipe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;

public class AirbrushWrapper implements IRecipeWrapper
{
	private final AirbrushRecipe recipe;
	
	public AirbrushWrapper(IGuiHelper gui, AirbrushRecipe recipe)
	{
		this.recipe = recipe;
	}
	
	@Override
	public void getIngredients(IIngredients ingredients)
	{
		List<List<ItemStack>> in = new ArrayList<List<ItemStack>>();
		// Slot order is fixed: slot 0 holds the recipe input and slot 1 the airbrush stack. Each
		// slot is a one-stack list, so it offers no alternatives.
		in.add(Arrays.asList(recipe.getInput()));
		in.add(Arrays.asList(recipe.getAirbrush()));
		ingredients.setInputLists(ItemStack.class, in);
		ingredients.setOutputs(ItemStack.class, Arrays.asList(recipe.getOutput()));
	}
}
