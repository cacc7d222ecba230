/*
 * Decides how JEI handles ShapedOreRecipeWithResearch: recipes go into the "dalrolin.crafting"
 * category and are drawn by ShapedResearchWrapper with the GUI helper from DalrolinPlugin.jei.
 * isRecipeValid screens each recipe first. It rejects a null func_77571_b() result, any empty list
 * among the input array entries, and recipes whose non-null entries number zero or more than nine.
 * Every rejection except the empty-list one is logged.
 */
package dalrolin.jei.crafting;

import dalrolin.common.FPLog;
import dalrolin.common.crafting.ShapedOreRecipeWithResearch;
import dalrolin.jei.DalrolinPlugin;

import java.util.List;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

import scala.actors.threadpool.Arrays;

public class ShapedResearchRecipeHandler implements IRecipeHandler<ShapedOreRecipeWithResearch>
{
	public Class<ShapedOreRecipeWithResearch> getRecipeClass()
	{
		return ShapedOreRecipeWithResearch.class;
	}
	
	@Override
	public String getRecipeCategoryUid(ShapedOreRecipeWithResearch recipe) 
	{
		return "dalrolin.crafting";
	}
	
	@Override
	public IRecipeWrapper getRecipeWrapper(ShapedOreRecipeWithResearch recipe) 
	{
		return new ShapedResearchWrapper(DalrolinPlugin.jei.getGuiHelper(), recipe);
	}

	@Override
	public boolean isRecipeValid(ShapedOreRecipeWithResearch recipe) 
	{
		Object[] ar = recipe.getInput();
		// The result check comes first, so the input array is only scanned for recipes that have a
		// result.
		if(recipe.func_77571_b() == null)
		{
			FPLog.logger.error("Found a recipe without output! {%s,%s}", Arrays.toString(ar), recipe.func_77571_b());
			return false;
		}
		
		// empty ore lists make the recipe unusable, more than 9 inputs don't fit the grid
		int found = 0;
		// Null positions stand for empty slots of the shaped grid and are skipped. Example:
		// entries {item, null, list of 2, null} give found = 2, which passes.
		for(Object a : ar)
		{
			// An empty list means no item can fill that slot, so the method returns false here
			// without a log line.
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
