/*
 * Shows a shapeless research recipe in JEI. The recipe's inputs go to DalrolinPlugin.toInputLists
 * to build the slots, and its single result stack is reported as the output.
 */
package dalrolin.jei.crafting;

import dalrolin.common.crafting.ShapelessOreRecipeWithResearch;
import dalrolin.jei.DalrolinPlugin;

import java.util.Arrays;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;

public class ShapelessResearchWrapper implements IRecipeWrapper
{
	private final ShapelessOreRecipeWithResearch recipe;
	
	public ShapelessResearchWrapper(IGuiHelper gui, ShapelessOreRecipeWithResearch recipe)
	{
		this.recipe = recipe;
	}
	
	@Override
	public void getIngredients(IIngredients ingredients)
	{
		// Unlike the shaped wrapper, getInput is handed to toInputLists as it is, without wrapping
		// it through Arrays.asList.
		ingredients.setInputLists(ItemStack.class, DalrolinPlugin.toInputLists(recipe.getInput()));
		ingredients.setOutputs(ItemStack.class, Arrays.asList(recipe.func_77571_b()));
	}
}
