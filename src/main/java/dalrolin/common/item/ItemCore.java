package dalrolin.common.item;

import dalrolin.api.interfaces.IItemWithRandom;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The core of a machine (slot 9): its power says how many chips the machine can run.
 */
public class ItemCore extends Item implements IItemWithRandom
{
	private static final String[] names = {"standard", "advanced", "quantum"};
	private static final int[] power = {3, 5, 8};
	
	public ItemCore()
	{
		func_77627_a(true);
	}
	
	/**
	 * The power of a core stack: its "corebase" tag (set by AssemblyDualRecipe and the assembly table's roll) if it has one,
	 * else the power of its damage value; 0 for null or anything that is no core.
	 */
	public static int getCorePower(ItemStack it)
	{
		if(it == null || !(it.func_77973_b() instanceof ItemCore))
		{
			return 0;
		}
		if(it.func_77942_o() && it.func_77978_p().func_74764_b("corebase"))
		{
			return it.func_77978_p().func_74762_e("corebase");
		}
		return power[it.func_77952_i() % power.length];
	}
	
	/**
	 * The assembly table's roll is added to the core's power, kept in its "corebase" tag.
	 */
	@Override
	public void setRandomNBT(ItemStack it, int random)
	{
		int base = getCorePower(it);
		if(!it.func_77942_o())
		{
			it.func_77982_d(new NBTTagCompound());
		}
		it.func_77978_p().func_74768_a("corebase", base + random);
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
