package dalrolin.common.item;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * An item whose damage value is its kind: each kind's name follows the item's own, and the
 * creative tab shows one stack of each kind.
 */
public class ItemMetaNamed extends Item
{
	private final String[] names;
	
	public ItemMetaNamed(String... names)
	{
		this.names = names;
		func_77627_a(true);
	}
	
	/**
	 * The value of a stack: its tag under key if it has one, else the value of its kind.
	 */
	protected static int getValue(ItemStack it, String key, int[] values)
	{
		if(it.func_77942_o() && it.func_77978_p().func_74764_b(key))
		{
			return it.func_77978_p().func_74762_e(key);
		}
		return values[it.func_77952_i() % values.length];
	}
	
	@Override
	public String func_77667_c(ItemStack stack)
	{
		return super.func_77667_c(stack) + "." + names[stack.func_77952_i() % names.length];
	}
	
	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		for(int i=0;i<names.length;i++)
		{
			list.add(new ItemStack(item, 1, i));
		}
	}
}
