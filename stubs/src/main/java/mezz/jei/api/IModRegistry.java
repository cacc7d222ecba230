// Stand-in for JEI's IModRegistry: what a plugin registers (categories, handlers, recipes) and the helpers it is given.
package mezz.jei.api;

import java.util.List;

import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeHandler;

public interface IModRegistry
{
	IJeiHelpers getJeiHelpers();

	void addRecipeCategories(IRecipeCategory... categories);

	void addRecipeHandlers(IRecipeHandler... handlers);

	void addRecipes(List recipes);
}
