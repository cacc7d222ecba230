package dalrolin.common.crafting;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

/**
 * An industrial furnace recipe: inputs found in any of the input slots give one output.
 */
public class IndRecipe
{
	private ItemStack output;
	private ItemStack[] input;
	
	public IndRecipe(ItemStack out, ItemStack[] in)
	{
		output = out;
		input = in;
	}
	
	/**
	 * A copy of the output, so the caller may change it.
	 */
	public ItemStack getOutput()
	{
		return output == null ? null : output.func_77946_l();
	}
	
	public ItemStack[] getInput()
	{
		return input;
	}
	
	/**
	 * Every input needs a slot of its own holding the same item (wildcard meta allowed) with at least
	 * its size.
	 */
	public boolean matches(ItemStack[] in)
	{
		boolean[] taken = new boolean[in.length];
		for(ItemStack need : input)
		{
			boolean found = false;
			for(int j=0;j<in.length && !found;j++)
			{
				if(!taken[j] && in[j] != null && OreDictionary.itemMatches(need, in[j], false) && in[j].field_77994_a >= need.field_77994_a)
				{
					taken[j] = true;
					found = true;
				}
			}
			if(!found)
				return false;
		}
		return true;
	}
}
