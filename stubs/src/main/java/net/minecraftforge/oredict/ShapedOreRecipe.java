// Stand-in for Forge 1.8.9's ShapedOreRecipe: a shape of stacks or ore names, matched anywhere in a 3x3 grid and mirrored.
package net.minecraftforge.oredict;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class ShapedOreRecipe implements IRecipe
{
	private static final int MAX_CRAFT_GRID_WIDTH = 3;
	private static final int MAX_CRAFT_GRID_HEIGHT = 3;

	protected ItemStack output = null;
	protected Object[] input = null;
	protected int width = 0;
	protected int height = 0;
	protected boolean mirrored = true;

	public ShapedOreRecipe(ItemStack result, Object... recipe)
	{
		output = result.func_77946_l();
		String shape = "";
		int idx = 0;
		if(recipe[idx] instanceof Boolean)
		{
			mirrored = (Boolean) recipe[idx];
			if(recipe[idx + 1] instanceof Object[])
				recipe = (Object[]) recipe[idx + 1];
			else
				idx = 1;
		}
		if(recipe[idx] instanceof String[])
		{
			String[] parts = (String[]) recipe[idx++];
			for(String s : parts)
			{
				width = s.length();
				shape += s;
			}
			height = parts.length;
		}
		else
		{
			while(recipe[idx] instanceof String)
			{
				String s = (String) recipe[idx++];
				shape += s;
				width = s.length();
				height++;
			}
		}
		if(width * height != shape.length())
			throw new RuntimeException("Invalid shaped ore recipe: " + describe(recipe));

		Map<Character, Object> itemMap = new HashMap<Character, Object>();
		for(; idx < recipe.length; idx += 2)
		{
			Character chr = (Character) recipe[idx];
			Object in = recipe[idx + 1];
			if(in instanceof ItemStack)
				itemMap.put(chr, ((ItemStack) in).func_77946_l());
			else if(in instanceof Item)
				itemMap.put(chr, new ItemStack((Item) in));
			else if(in instanceof Block)
				itemMap.put(chr, new ItemStack((Block) in, 1, OreDictionary.WILDCARD_VALUE));
			else if(in instanceof String)
				itemMap.put(chr, OreDictionary.getOres((String) in));
			else
				throw new RuntimeException("Invalid shaped ore recipe: " + describe(recipe));
		}
		input = new Object[width * height];
		int x = 0;
		for(char chr : shape.toCharArray())
			input[x++] = itemMap.get(chr);
	}

	private static String describe(Object[] recipe)
	{
		StringBuilder sb = new StringBuilder();
		for(Object o : recipe)
			sb.append(o).append(", ");
		return sb.toString();
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv)
	{
		return output.func_77946_l();
	}

	@Override
	public int func_77570_a()
	{
		return input.length;
	}

	@Override
	public ItemStack func_77571_b()
	{
		return output;
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world)
	{
		for(int x = 0; x <= MAX_CRAFT_GRID_WIDTH - width; x++)
		{
			for(int y = 0; y <= MAX_CRAFT_GRID_HEIGHT - height; ++y)
			{
				if(checkMatch(inv, x, y, false))
					return true;
				if(mirrored && checkMatch(inv, x, y, true))
					return true;
			}
		}
		return false;
	}

	private boolean checkMatch(InventoryCrafting inv, int startX, int startY, boolean mirror)
	{
		for(int x = 0; x < MAX_CRAFT_GRID_WIDTH; x++)
		{
			for(int y = 0; y < MAX_CRAFT_GRID_HEIGHT; y++)
			{
				int subX = x - startX;
				int subY = y - startY;
				Object target = null;
				if(subX >= 0 && subY >= 0 && subX < width && subY < height)
					target = mirror ? input[width - subX - 1 + subY * width] : input[subX + subY * width];
				ItemStack slot = inv.func_70463_b(x, y);
				if(target instanceof ItemStack)
				{
					if(!OreDictionary.itemMatches((ItemStack) target, slot, false))
						return false;
				}
				else if(target instanceof List)
				{
					boolean matched = false;
					for(Object o : (List<?>) target)
					{
						if(OreDictionary.itemMatches((ItemStack) o, slot, false))
						{
							matched = true;
							break;
						}
					}
					if(!matched)
						return false;
				}
				else if(target == null && slot != null)
					return false;
			}
		}
		return true;
	}

	public Object[] getInput()
	{
		return input;
	}

	/**
	 * Every slot gives null here, so no container item is left in the grid, unlike Forge, which
	 * returns each consumed item's container item (an emptied bucket, for example).
	 */
	@Override
	public ItemStack[] func_179532_b(InventoryCrafting inv)
	{
		return new ItemStack[inv.func_70302_i_()];
	}
}
