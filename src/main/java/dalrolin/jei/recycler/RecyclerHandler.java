/*
 * Connects recycler recipes to JEI through the IRecyclerRecipe interface type, so any recipe JEI
 * passes as that type lands in the "dalrolin.recycler" category and is drawn by RecyclerWrapper.
 */
package dalrolin.jei.recycler;

import dalrolin.common.crafting.recycler.IRecyclerRecipe;
import dalrolin.jei.DalrolinPlugin;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class RecyclerHandler implements IRecipeHandler<IRecyclerRecipe>
{

	public Class<IRecyclerRecipe> getRecipeClass() 
	{
		return IRecyclerRecipe.class;
	}

	@Override
	public String getRecipeCategoryUid(IRecyclerRecipe recipe)
	{
		return "dalrolin.recycler";
	}
	
	@Override
	public IRecipeWrapper getRecipeWrapper(IRecyclerRecipe recipe) 
	{
		return new RecyclerWrapper(DalrolinPlugin.jei.getGuiHelper(), recipe);
	}

	@Override
	public boolean isRecipeValid(IRecyclerRecipe recipe) 
	{
		// Every recycler recipe is accepted without inspecting its contents.
		return true;
	}

}
