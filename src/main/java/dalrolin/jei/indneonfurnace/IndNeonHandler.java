/*
 * Lets JEI show IndNeonRecipe objects: each is drawn by an IndNeonWrapper built with the GUI
 * helper from DalrolinPlugin.jei, which must be set first.
 */
package dalrolin.jei.indneonfurnace;

import dalrolin.common.crafting.IndNeonRecipe;
import dalrolin.jei.DalrolinPlugin;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class IndNeonHandler implements IRecipeHandler<IndNeonRecipe>
{
	
	public Class<IndNeonRecipe> getRecipeClass()
	{
		return IndNeonRecipe.class;
	}
	
	@Override
	public String getRecipeCategoryUid(IndNeonRecipe recipe) 
	{
		// Distinct from "dalrolin.furnace.industrial", so neon recipes get their own JEI
		// category.
		return "dalrolin.furnace.industrial.neon";
	}
	
	@Override
	public IRecipeWrapper getRecipeWrapper(IndNeonRecipe recipe) 
	{
		return new IndNeonWrapper(DalrolinPlugin.jei.getGuiHelper(), recipe);
	}

	@Override
	public boolean isRecipeValid(IndNeonRecipe recipe) 
	{
		// Only recipes with a non-null getOutput() are kept. Their inputs go unchecked.
		return recipe.getOutput() != null;
	}

}
