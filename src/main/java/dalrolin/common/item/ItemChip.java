package dalrolin.common.item;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Chips go into a machine's chip slots (TileEntityModificationBase, slots 0 to 8); the damage
 * value is the chip kind. Each chip adds to its kind's chip power and needs one unit of core
 * power.
 */
public class ItemChip extends Item
{
	public static final int LogisticChip = 0;
	public static final int UltimateChip = 1;
	public static final int SupportChip = 2;
	public static final int ProduktionChip = 3;
	
	private static final String[] names = {"logistic", "ultimate", "support", "produktion"};
	
	public ItemChip()
	{
		func_77627_a(true);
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
