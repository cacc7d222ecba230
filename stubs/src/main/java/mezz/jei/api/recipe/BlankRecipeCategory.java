// Stand-in for JEI's BlankRecipeCategory: a category base with nothing extra to draw.
package mezz.jei.api.recipe;

public abstract class BlankRecipeCategory<T extends IRecipeWrapper> implements IRecipeCategory<T>
{
}
