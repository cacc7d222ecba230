package dalrolin.common.crafting;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

/**
 * A zentrifuge recipe: one input stack is split into several outputs over the given time.
 */
public class ZentrifugeRecipe
{
	private ItemStack input;
	private ItemStack[] output;
	private int time;
	
	public ZentrifugeRecipe(ItemStack in, ItemStack[] out, int time)
	{
		input = in;
		output = out;
		this.time = time;
	}
	
	/**
	 * Matches a stack of the input item (wildcard meta allowed) holding at least the input size.
	 */
	public boolean matches(ItemStack it)
	{
		return it != null && OreDictionary.itemMatches(input, it, false) && it.field_77994_a >= input.field_77994_a;
	}
	
	public ItemStack getInput()
	{
		return input;
	}
	
	/**
	 * Copies of the outputs, so the caller may change them.
	 */
	public ItemStack[] getOutput()
	{
		ItemStack[] out = new ItemStack[output.length];
		for(int i=0;i<out.length;i++)
		{
			out[i] = output[i] == null ? null : output[i].func_77946_l();
		}
		return out;
	}
	
	public int getTime()
	{
		return time;
	}
}
