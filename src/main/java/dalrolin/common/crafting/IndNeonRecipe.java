package dalrolin.common.crafting;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

/**
 * An industrial neon furnace recipe: inputs found in any of the input slots give one output and
 * cost the given support points.
 */
public class IndNeonRecipe
{
	private ItemStack output;
	private ItemStack[] input;
	private int support;
	
	public IndNeonRecipe(ItemStack out, ItemStack[] in, int support)
	{
		output = out;
		input = in;
		this.support = support;
	}
	
	/**
	 * A copy of the output, so the furnace may store it directly.
	 */
	public ItemStack getOutput()
	{
		return output == null ? null : output.func_77946_l();
	}
	
	public ItemStack[] getInput()
	{
		return input;
	}
	
	public int getSupport()
	{
		return support;
	}
	
	/**
	 * Every input needs a slot of its own holding the same item (wildcard meta allowed) with at least
	 * its size. On a match the slots used are set in use.
	 */
	public boolean match(ItemStack[] in, boolean[] use)
	{
		int[] slots = findSlots(in);
		if(slots == null)
			return false;
		for(int s : slots)
		{
			use[s] = true;
		}
		return true;
	}
	
	/**
	 * Takes every input's size from the stacks in place; returns false and takes nothing when the
	 * inputs are not all there.
	 */
	public boolean use(ItemStack[] in)
	{
		int[] slots = findSlots(in);
		if(slots == null)
			return false;
		for(int i=0;i<slots.length;i++)
		{
			in[slots[i]].field_77994_a -= input[i].field_77994_a;
		}
		return true;
	}
	
	private int[] findSlots(ItemStack[] in)
	{
		int[] slots = new int[input.length];
		boolean[] taken = new boolean[in.length];
		for(int i=0;i<input.length;i++)
		{
			slots[i] = -1;
			for(int j=0;j<in.length;j++)
			{
				if(!taken[j] && in[j] != null && OreDictionary.itemMatches(input[i], in[j], false) && in[j].field_77994_a >= input[i].field_77994_a)
				{
					taken[j] = true;
					slots[i] = j;
					break;
				}
			}
			if(slots[i] < 0)
				return null;
		}
		return slots;
	}
}
