package dalrolin.common.crafting;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

/**
 * A crusher recipe: one input stack (wildcard meta allowed) gives one output stack.
 */
public class CrushingRecipe
{
	private ItemStack input;
	private ItemStack output;
	
	public CrushingRecipe(ItemStack in, ItemStack out)
	{
		input = in;
		output = out;
	}
	
	/**
	 * Matches a stack of the input item holding at least the input size.
	 */
	public boolean matches(ItemStack it)
	{
		return it != null && OreDictionary.itemMatches(input, it, false) && it.field_77994_a >= input.field_77994_a;
	}
	
	/**
	 * A copy of the output, so the caller may change it.
	 */
	public ItemStack getOutput()
	{
		return output == null ? null : output.func_77946_l();
	}
	
	public ItemStack getInput()
	{
		return input;
	}
	
	@Override
	public String toString()
	{
		return input + " -> " + output;
	}
}
