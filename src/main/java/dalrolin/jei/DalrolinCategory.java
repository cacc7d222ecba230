package dalrolin.jei;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.BlankRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;

/**
 * A plain category for one uid: the inputs in rows of three, the outputs in a column to their right.
 */
public class DalrolinCategory extends BlankRecipeCategory<IRecipeWrapper>
{
	private final String uid;
	private final IDrawable bg;
	
	public DalrolinCategory(IGuiHelper gui, String uid)
	{
		this.uid = uid;
		this.bg = gui.createBlankDrawable(120, 54);
	}
	
	@Override
	public String getUid()
	{
		return uid;
	}

	@Override
	public String getTitle()
	{
		return I18n.func_135052_a(uid + ".name");
	}

	@Override
	public IDrawable getBackground()
	{
		return bg;
	}

	/**
	 * Input slots come first (0 to n-1), then the output slots, so set fills them in that order.
	 */
	@Override
	public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper, IIngredients ingredients)
	{
		IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();
		int in = ingredients.getInputs(ItemStack.class).size();
		int out = ingredients.getOutputs(ItemStack.class).size();
		for(int i=0;i<in;i++)
		{
			guiItemStacks.init(i, true, (i%3)*18, (i/3)*18);
		}
		for(int i=0;i<out;i++)
		{
			guiItemStacks.init(in+i, false, 94, i*18);
		}
		guiItemStacks.set(ingredients);
	}
}
