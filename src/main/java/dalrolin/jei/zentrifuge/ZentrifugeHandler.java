/*
 * Tells JEI to list ZentrifugeRecipe objects under "dalrolin.zentrifuge" and to draw each through
 * a ZentrifugeWrapper created with the plugin's GUI helper.
 */
package dalrolin.jei.zentrifuge;

import dalrolin.common.crafting.ZentrifugeRecipe;
import dalrolin.jei.DalrolinPlugin;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class ZentrifugeHandler implements IRecipeHandler<ZentrifugeRecipe>
{
	
	public Class<ZentrifugeRecipe> getRecipeClass()
	{
		return ZentrifugeRecipe.class;
	}
	
	@Override
	public String getRecipeCategoryUid(ZentrifugeRecipe recipe) 
	{
		return "dalrolin.zentrifuge";
	}
	
	@Override
	public IRecipeWrapper getRecipeWrapper(ZentrifugeRecipe recipe) 
	{
		// Depends on DalrolinPlugin.jei being set when wrappers are built.
		return new ZentrifugeWrapper(DalrolinPlugin.jei.getGuiHelper(), recipe);
	}

	@Override
	public boolean isRecipeValid(ZentrifugeRecipe recipe) 
	{
		// No validation happens, so every centrifuge recipe handed in is displayed.
		return true;
	}

}
