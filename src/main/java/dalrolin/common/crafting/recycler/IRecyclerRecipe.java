package dalrolin.common.crafting.recycler;

import net.minecraft.item.ItemStack;

/**
 * A recycler recipe: one input broken down into its outputs.
 */
public interface IRecyclerRecipe
{
	public ItemStack getInput();
	
	public ItemStack[] getOutput();
}
