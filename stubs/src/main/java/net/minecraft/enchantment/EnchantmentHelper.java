// Stand-in for Minecraft 1.8.9's EnchantmentHelper: reads the enchantments a stack carries in its "ench" tag.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper
{
	public static Map<Integer, Integer> func_82781_a(ItemStack stack)
	{
		Map<Integer, Integer> map = new LinkedHashMap<Integer, Integer>();
		NBTTagCompound tag = stack.func_77978_p();
		if(tag == null)
			return map;
		NBTTagList list = tag.func_150295_c("ench", 10);
		for(int i = 0; i < list.func_74745_c(); ++i)
		{
			NBTTagCompound e = list.func_150305_b(i);
			map.put(Integer.valueOf(e.func_74765_d("id")), Integer.valueOf(e.func_74765_d("lvl")));
		}
		return map;
	}
}
