/*
 * Connects airbrush recipes to JEI: each AirbrushRecipe is filed under the category id
 * "dalrolin.airbush" and shown through an AirbrushWrapper built with the GUI helper from
 * DalrolinPlugin.jei.
 */
package dalrolin.jei.airbrush;

import dalrolin.common.crafting.FPAirBrushRecipes.AirbrushRecipe;
import dalrolin.jei.DalrolinPlugin;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class AirbushHandler implements IRecipeHandler<AirbrushRecipe>
{
	
	public Class<AirbrushRecipe> getRecipeClass()
	{
		return AirbrushRecipe.class;
	}
	
	@Override
	public String getRecipeCategoryUid(AirbrushRecipe recipe) 
	{
		return "dalrolin.airbush";
	}
	
	@Override
	public IRecipeWrapper getRecipeWrapper(AirbrushRecipe recipe) 
	{
		return new AirbrushWrapper(DalrolinPlugin.jei.getGuiHelper(), recipe);
	}

	@Override
	public boolean isRecipeValid(AirbrushRecipe recipe) 
	{
		// No check is made, so every airbrush recipe handed here is accepted.
		return true;
	}
	
}
