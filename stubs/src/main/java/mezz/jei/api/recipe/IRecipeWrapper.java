// Stand-in for JEI's IRecipeWrapper: gives JEI the ingredients of one recipe.
package mezz.jei.api.recipe;

import mezz.jei.api.ingredients.IIngredients;

public interface IRecipeWrapper
{
	void getIngredients(IIngredients ingredients);
}
