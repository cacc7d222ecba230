/*
 * Registers shapeless research recipes with JEI under the shared "dalrolin.crafting" category,
 * drawn by ShapelessResearchWrapper. Unlike the shaped handlers, the inputs arrive as a List. It
 * is scanned directly and only turned into an array for the log messages. isRecipeValid rejects a
 * null func_77571_b() result, any empty list among the inputs, and a non-null input count outside
 * 1 to 9.
 */
package dalrolin.jei.crafting;

import dalrolin.common.FPLog;
import dalrolin.common.crafting.ShapelessOreRecipeWithResearch;
import dalrolin.jei.DalrolinPlugin;

import java.util.List;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

import scala.actors.threadpool.Arrays;

public class ShapelessResearchRecipeHandler implements IRecipeHandler<ShapelessOreRecipeWithResearch>
{
	
	public Class<ShapelessOreRecipeWithResearch> getRecipeClass()
	{
		return ShapelessOreRecipeWithResearch.class;
	}
	
	@Override
	public String getRecipeCategoryUid(ShapelessOreRecipeWithResearch recipe) 
	{
		return "dalrolin.crafting";
	}
	
	@Override
	public IRecipeWrapper getRecipeWrapper(ShapelessOreRecipeWithResearch recipe) 
	{
		return new ShapelessResearchWrapper(DalrolinPlugin.jei.getGuiHelper(), recipe);
	}

	@Override
	public boolean isRecipeValid(ShapelessOreRecipeWithResearch recipe) 
	{
		// The input list itself is iterated, so no copy is made unless a log message needs one.
		List<?> ar = recipe.getInput();
		if(recipe.func_77571_b() == null)
		{
			// toArray() is needed because Arrays.toString here takes an array, not a List.
			FPLog.logger.error("Found a recipe without output! {%s,%s}", Arrays.toString(ar.toArray()), recipe.func_77571_b());
			return false;
		}
		
		// empty ore lists make the recipe unusable, more than 9 inputs don't fit the grid
		int found = 0;
		// Example: a list of 10 non-null items gives found = 10, which exceeds the grid and is
		// rejected. An empty input list gives found = 0 and is logged as having no input.
		for(Object a : ar)
		{
			// An empty list returns false at once without logging.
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
			FPLog.logger.error("Found a recipe with to many inputs! {%s,%s}", Arrays.toString(ar.toArray()), recipe.func_77571_b());
			return false;
		}
		else if(found <= 0)
		{
			FPLog.logger.error("Found a recipe without input! {%s,%s}", Arrays.toString(ar.toArray()), recipe.func_77571_b());
			return false;
		}
		return true;
	}
}
