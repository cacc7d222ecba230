/*
 * JEI recipe category for airbrush recipes: it gives the category id, a localized title and a
 * background cut from the mod texture, then lays out two input slots and one output slot and fills
 * them from the recipe's ingredients.
 */
package dalrolin.jei.assembly;

import dalrolin.jei.airbrush.AirbrushWrapper;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.BlankRecipeCategory;

import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;

public class AibrushCategory extends BlankRecipeCategory<AirbrushWrapper>
{
	private IDrawable bg;
	
	public AibrushCategory(IGuiHelper gui)
	{
		ResourceLocation res = new ResourceLocation("fp", "textures/gui/airbrush.png");
		// Cuts the 40x34 region whose top-left corner is at (47, 21) in the texture.
		this.bg = gui.createDrawable(res, 47, 21, 40, 34);
	}
	
	
	@Override
	public String getUid()
	{
		return "dalrolin.airbush";
	}

	@Override
	public String getTitle()
	{
		return I18n.func_135052_a("dalrolin.airbush.name");
	}

	@Override
	public IDrawable getBackground()
	{
		return bg;
	}
	
	@Override
	public void setRecipe(IRecipeLayout recipeLayout, AirbrushWrapper recipeWrapper, IIngredients ingredients)
	{
		IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();
        
        // Slots 0 and 1 take inputs and slot 2 the output, all positioned relative to the
        // background.
        guiItemStacks.init(0, true,  4, 0);
        guiItemStacks.init(1, true, 23, 0);

        guiItemStacks.init(2, false, 41, 0);

        // Runs after the init calls so the slots exist when filled.
        guiItemStacks.set(ingredients);
	}

}
