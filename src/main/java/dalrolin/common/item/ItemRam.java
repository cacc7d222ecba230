package dalrolin.common.item;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * RAM of a machine (slots 10 to 12). The speeds add up; 20 is 100% and makes each chip count
 * fully.
 */
public class ItemRam extends Item
{
	private static final String[] names = {"standard", "advanced", "quantum"};
	private static final int[] speed = {5, 10, 20};
	
	public ItemRam()
	{
		func_77627_a(true);
	}
	
	/**
	 * The speed of a RAM stack: its "rambase" tag (set by AssemblyDualRecipe) if it has one, else
	 * the speed of its damage value; 0 for null or anything that is no RAM.
	 */
	public static int getRamSpeed(ItemStack it)
	{
		if(it == null || !(it.func_77973_b() instanceof ItemRam))
		{
			return 0;
		}
		if(it.func_77942_o() && it.func_77978_p().func_74764_b("rambase"))
		{
			return it.func_77978_p().func_74762_e("rambase");
		}
		return speed[it.func_77952_i() % speed.length];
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
