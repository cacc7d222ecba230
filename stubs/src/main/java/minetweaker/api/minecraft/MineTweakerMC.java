// Stand-in for MineTweaker's MineTweakerMC: conversion between Minecraft stacks and script items (<item>, <ore:name>).
package minetweaker.api.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import minetweaker.api.item.IIngredient;
import minetweaker.api.item.IItemStack;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class MineTweakerMC
{
	public static IItemStack getIItemStack(ItemStack stack)
	{
		return stack == null ? null : new MCItemStack(stack.func_77946_l());
	}

	/** A copy of the Minecraft stack behind a script item. */
	public static ItemStack getItemStack(IItemStack item)
	{
		return item == null ? null : ((ItemStack) item.getInternal()).func_77946_l();
	}

	/** The ore dictionary entry with that name (<ore:name>), amount 1. */
	public static IIngredient getOreDict(String name)
	{
		return new MCOreDictEntry(name, 1);
	}

	private static class MCItemStack implements IItemStack
	{
		private final ItemStack stack;

		MCItemStack(ItemStack stack)
		{
			this.stack = stack;
		}

		@Override
		public Object getInternal()
		{
			return stack;
		}

		@Override
		public List<IItemStack> getItems()
		{
			return Arrays.<IItemStack>asList(this);
		}

		@Override
		public int getAmount()
		{
			return stack.field_77994_a;
		}

		@Override
		public IItemStack amount(int amount)
		{
			ItemStack it = stack.func_77946_l();
			it.field_77994_a = amount;
			return new MCItemStack(it);
		}

		@Override
		public String toString()
		{
			return stack.toString();
		}
	}

	private static class MCOreDictEntry implements IIngredient
	{
		private final String name;
		private final int amount;

		MCOreDictEntry(String name, int amount)
		{
			this.name = name;
			this.amount = amount;
		}

		/** The stacks registered under the name now, one of each. */
		@Override
		public List<IItemStack> getItems()
		{
			List<IItemStack> list = new ArrayList<IItemStack>();
			for(ItemStack it : OreDictionary.getOres(name))
			{
				ItemStack c = it.func_77946_l();
				c.field_77994_a = 1;
				list.add(new MCItemStack(c));
			}
			return list;
		}

		@Override
		public int getAmount()
		{
			return amount;
		}

		@Override
		public IIngredient amount(int amount)
		{
			return new MCOreDictEntry(name, amount);
		}

		@Override
		public String toString()
		{
			return "<ore:" + name + ">" + (amount == 1 ? "" : " * " + amount);
		}
	}
}
