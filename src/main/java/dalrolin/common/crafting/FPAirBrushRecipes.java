/*
 * Keeps one shared static list of airbrush recipes; each recipe holds an input, airbrush and
 * output stack, read back through getters.
 */
package dalrolin.common.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * The airbrush recipes: a stack sprayed with an airbrush gives the coloured stack.
 */
public class FPAirBrushRecipes
{
	/**
	 * Final fixes only the reference, so any code may add or remove entries.
	 */
	public static final List<AirbrushRecipe> recipes = new ArrayList<AirbrushRecipe>();
	
	public static class AirbrushRecipe
	{
		private ItemStack input;
		private ItemStack airbrush;
		private ItemStack output;
		
		/**
		 * Stores the stacks as given without copying, so later changes to them show in the recipe.
		 */
		public AirbrushRecipe(ItemStack in, ItemStack airbrush, ItemStack out)
		{
			input = in;
			this.airbrush = airbrush;
			output = out;
		}
		
		public ItemStack getInput()
		{
			return input;
		}
		
		public ItemStack getAirbrush()
		{
			return airbrush;
		}
		
		public ItemStack getOutput()
		{
			return output;
		}
	}
}
