package dalrolin.common.crafting;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

/**
 * An assembly table recipe: up to three inputs in any slot order give one output.
 */
public class AssemblyRecipe
{
	private ItemStack output;
	private ItemStack[] input;
	
	public AssemblyRecipe(ItemStack out, ItemStack[] in)
	{
		output = out;
		input = in;
	}
	
	/**
	 * Every input needs a slot of its own holding the same item (wildcard meta allowed) with at least
	 * its size, and no slot may hold anything else.
	 */
	public boolean matches(ItemStack[] in)
	{
		int[] slots = findSlots(in);
		if(slots == null)
			return false;
		for(int i=0;i<in.length;i++)
		{
			if(in[i] != null && !contains(slots, i))
				return false;
		}
		return true;
	}
	
	/**
	 * A copy of the output, so the caller may change it.
	 */
	public ItemStack getOutput(ItemStack[] in)
	{
		return output.func_77946_l();
	}
	
	/**
	 * Takes every input's size from its slot; emptied slots become null.
	 */
	public void useItems(ItemStack[] in)
	{
		int[] slots = findSlots(in);
		if(slots == null)
			return;
		for(int i=0;i<slots.length;i++)
		{
			ItemStack it = in[slots[i]];
			it.field_77994_a -= input[i].field_77994_a;
			if(it.field_77994_a <= 0)
			{
				in[slots[i]] = null;
			}
		}
	}
	
	public ItemStack[] getInput()
	{
		return input;
	}
	
	/**
	 * For each input the index of the first free slot that covers it, or null when one is missing.
	 */
	private int[] findSlots(ItemStack[] in)
	{
		int[] slots = new int[input.length];
		boolean[] used = new boolean[in.length];
		for(int i=0;i<input.length;i++)
		{
			slots[i] = -1;
			for(int j=0;j<in.length;j++)
			{
				if(!used[j] && in[j] != null && OreDictionary.itemMatches(input[i], in[j], false) && in[j].field_77994_a >= input[i].field_77994_a)
				{
					used[j] = true;
					slots[i] = j;
					break;
				}
			}
			if(slots[i] < 0)
				return null;
		}
		return slots;
	}
	
	private static boolean contains(int[] arr, int v)
	{
		for(int i : arr)
		{
			if(i == v)
				return true;
		}
		return false;
	}
}
