/*
 * Gives JEI the handling for IndRecipe: recipes are placed in the "dalrolin.furnace.industrial"
 * category and drawn by IndustrialWrapper.
 */
package dalrolin.jei.indfurnace;

import dalrolin.common.crafting.IndRecipe;
import dalrolin.jei.DalrolinPlugin;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class IndustrialHandler implements IRecipeHandler<IndRecipe>
{
	
	public Class<IndRecipe> getRecipeClass()
	{
		return IndRecipe.class;
	}
	
	@Override
	public String getRecipeCategoryUid(IndRecipe recipe) 
	{
		return "dalrolin.furnace.industrial";
	}
	
	@Override
	public IRecipeWrapper getRecipeWrapper(IndRecipe recipe) 
	{
		return new IndustrialWrapper(DalrolinPlugin.jei.getGuiHelper(), recipe);
	}

	@Override
	public boolean isRecipeValid(IndRecipe recipe) 
	{
		// A recipe is shown only when getOutput() is non-null. Its inputs are not checked.
		return recipe.getOutput() != null;
	}

}
