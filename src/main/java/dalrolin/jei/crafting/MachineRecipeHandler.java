/*
 * Tells JEI how to show RecipeMaschin recipes in the shared "dalrolin.crafting" category, where
 * they are drawn by the same ShapedResearchWrapper the shaped research recipes use. Before a
 * recipe is wrapped, isRecipeValid drops any recipe whose func_77571_b() is null, that holds an
 * empty list among its inputs, or whose count of non-null inputs is outside 1 to 9. Each drop
 * except the empty-list one is logged with the inputs and the result.
 */
package dalrolin.jei.crafting;

import dalrolin.common.FPLog;
import dalrolin.common.crafting.RecipeMaschin;
import dalrolin.jei.DalrolinPlugin;

import java.util.List;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

import scala.actors.threadpool.Arrays;

public class MachineRecipeHandler implements IRecipeHandler<RecipeMaschin>
{
	public Class<RecipeMaschin> getRecipeClass()
	{
		return RecipeMaschin.class;
	}
	
	@Override
	public String getRecipeCategoryUid(RecipeMaschin recipe) 
	{
		return "dalrolin.crafting";
	}
	
	@Override
	public IRecipeWrapper getRecipeWrapper(RecipeMaschin recipe) 
	{
		return new ShapedResearchWrapper(DalrolinPlugin.jei.getGuiHelper(), recipe);
	}

	@Override
	public boolean isRecipeValid(RecipeMaschin recipe) 
	{
		Object[] ar = recipe.getInput();
		// Checked before the inputs are scanned, so a recipe with no result is rejected whatever
		// its inputs hold.
		if(recipe.func_77571_b() == null)
		{
			FPLog.logger.error("Found a recipe without output! {%s,%s}", Arrays.toString(ar), recipe.func_77571_b());
			return false;
		}
		
		// empty ore lists make the recipe unusable, more than 9 inputs don't fit the grid
		int found = 0;
		// Null entries count as empty grid slots. Example: a 3x3 array with 4 items and 5 nulls
		// gives found = 4 and passes, while an all-null array gives 0 and is rejected below.
		for(Object a : ar)
		{
			// Returns at once and logs nothing, even when other entries would have been counted.
			if(a instanceof List<?> && ((List<?>)a).isEmpty())
			{
				return false;
			}
			if(a != null)
			{
				found++;
			}
		}
		if(found > 9)
		{
			FPLog.logger.error("Found a recipe with to many inputs! {%s,%s}", Arrays.toString(ar), recipe.func_77571_b());
			return false;
		}
		else if(found <= 0)
		{
			FPLog.logger.error("Found a recipe without input! {%s,%s}", Arrays.toString(ar), recipe.func_77571_b());
			return false;
		}
		return true;
	}
}
