// Stand-in for JEI's IGuiItemStackGroup: item slots of a shown recipe, filled from its ingredients.
package mezz.jei.api.gui;

import mezz.jei.api.ingredients.IIngredients;

public interface IGuiItemStackGroup
{
	void init(int slotIndex, boolean input, int x, int y);

	void set(IIngredients ingredients);
}
