/*
 * Shows a shaped research recipe in JEI. DalrolinPlugin.toInputLists turns the recipe's input
 * array into slot lists, and the recipe's single result stack becomes the output.
 */
package dalrolin.jei.crafting;

import dalrolin.common.crafting.ShapedOreRecipeWithResearch;
import dalrolin.jei.DalrolinPlugin;

import java.util.Arrays;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;

public class ShapedResearchWrapper implements IRecipeWrapper
{
	private final ShapedOreRecipeWithResearch recipe;
	
	public ShapedResearchWrapper(IGuiHelper gui, ShapedOreRecipeWithResearch recipe)
	{
		this.recipe = recipe;
	}
	
	@Override
	public void getIngredients(IIngredients ingredients)
	{
		// The input array is wrapped as a fixed-size list view first. How each grid entry becomes
		// a slot, and what a null entry gives, is left to toInputLists.
		ingredients.setInputLists(ItemStack.class, DalrolinPlugin.toInputLists(Arrays.asList(recipe.getInput())));
		ingredients.setOutputs(ItemStack.class, Arrays.asList(recipe.func_77571_b()));
	}
}
