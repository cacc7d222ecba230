// Stand-in for MineTweaker's IIngredient: what a script names as an input (an item or an ore name), with an amount.
package minetweaker.api.item;

import java.util.List;

public interface IIngredient
{
	/** The items this ingredient stands for. */
	List<IItemStack> getItems();

	int getAmount();

	/** This ingredient with another amount (script: ingredient * n). */
	IIngredient amount(int amount);
}
