/*
 * Connects CrushingRecipe objects to JEI: they appear in the "dalrolin.crusher" category, are
 * drawn by CrusherWrapper, and are kept only when they have an output.
 */
package dalrolin.jei.crusher;

import dalrolin.common.crafting.CrushingRecipe;
import dalrolin.jei.DalrolinPlugin;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class CrusherHandler implements IRecipeHandler<CrushingRecipe>
{
	
	public Class<CrushingRecipe> getRecipeClass()
	{
		return CrushingRecipe.class;
	}
	
	@Override
	public String getRecipeCategoryUid(CrushingRecipe recipe) 
	{
		return "dalrolin.crusher";
	}
	
	@Override
	public IRecipeWrapper getRecipeWrapper(CrushingRecipe recipe) 
	{
		// Needs DalrolinPlugin.jei assigned before JEI requests wrappers.
		return new CrusherWrapper(DalrolinPlugin.jei.getGuiHelper(), recipe);
	}

	@Override
	public boolean isRecipeValid(CrushingRecipe recipe) 
	{
		// Only a null getOutput() rejects a crushing recipe. Its inputs are not examined.
		return recipe.getOutput() != null;
	}

}
