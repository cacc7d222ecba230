// Stand-in for Forge 1.8.9's OreDictionary: ore names with ids, the stacks registered under each, and the ids of a stack.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary
{
	public static final int WILDCARD_VALUE = Short.MAX_VALUE;

	/**
	 * Unlike Forge, whose static setup already registers vanilla names such as plankWood and
	 * logWood, this dictionary starts empty.
	 */
	private static final List<String> idToName = new ArrayList<String>();
	private static final Map<String, Integer> nameToId = new HashMap<String, Integer>();
	private static final List<List<ItemStack>> idToStack = new ArrayList<List<ItemStack>>();
	private static final Map<Integer, List<Integer>> stackToId = new HashMap<Integer, List<Integer>>();

	public static int getOreID(String name)
	{
		Integer val = nameToId.get(name);
		if(val == null)
		{
			idToName.add(name);
			val = idToName.size() - 1;
			nameToId.put(name, val);
			idToStack.add(new ArrayList<ItemStack>());
		}
		return val;
	}

	public static String getOreName(int id)
	{
		return id >= 0 && id < idToName.size() ? idToName.get(id) : "Unknown";
	}

	public static int[] getOreIDs(ItemStack stack)
	{
		if(stack == null || stack.func_77973_b() == null)
			throw new IllegalArgumentException("Stack can not be null!");
		Set<Integer> set = new LinkedHashSet<Integer>();
		int id = Item.func_150891_b(stack.func_77973_b());
		List<Integer> ids = stackToId.get(id);
		if(ids != null)
			set.addAll(ids);
		ids = stackToId.get(id | ((stack.func_77952_i() + 1) << 16));
		if(ids != null)
			set.addAll(ids);
		int[] ret = new int[set.size()];
		int i = 0;
		for(Integer x : set)
			ret[i++] = x;
		return ret;
	}

	public static List<ItemStack> getOres(String name)
	{
		return Collections.unmodifiableList(idToStack.get(getOreID(name)));
	}

	public static List<ItemStack> getOres(String name, boolean alwaysCreateEntry)
	{
		if(!alwaysCreateEntry && !nameToId.containsKey(name))
			return Collections.emptyList();
		return getOres(name);
	}

	public static String[] getOreNames()
	{
		return idToName.toArray(new String[idToName.size()]);
	}

	public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict)
	{
		if(input == null && target != null || input != null && target == null)
			return false;
		return target.func_77973_b() == input.func_77973_b() && ((target.func_77952_i() == WILDCARD_VALUE && !strict) || target.func_77952_i() == input.func_77952_i());
	}

	public static void registerOre(String name, ItemStack ore)
	{
		if(name == null || name.isEmpty() || "Unknown".equals(name))
			return;
		if(ore == null || ore.func_77973_b() == null)
			throw new IllegalArgumentException("Invalid registration attempt for an Ore Dictionary item with name " + name + " has occurred.");
		int oreID = getOreID(name);
		int hash = Item.func_150891_b(ore.func_77973_b());
		if(ore.func_77952_i() != WILDCARD_VALUE)
			hash |= (ore.func_77952_i() + 1) << 16;
		List<Integer> ids = stackToId.get(hash);
		if(ids != null && ids.contains(oreID))
			return;
		if(ids == null)
		{
			ids = new ArrayList<Integer>();
			stackToId.put(hash, ids);
		}
		// Unlike Forge, no ore registration event is posted on the event bus here.
		ids.add(oreID);
		idToStack.get(oreID).add(ore.func_77946_l());
	}
}
