// Stand-in for Forge 1.8.9's ShapelessOreRecipe: stacks or ore names in any slots, each used once.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class ShapelessOreRecipe implements IRecipe
{
	protected ItemStack output = null;
	protected ArrayList<Object> input = new ArrayList<Object>();

	public ShapelessOreRecipe(ItemStack result, Object... recipe)
	{
		output = result.func_77946_l();
		for(Object in : recipe)
		{
			if(in instanceof ItemStack)
				input.add(((ItemStack) in).func_77946_l());
			else if(in instanceof Item)
				input.add(new ItemStack((Item) in));
			else if(in instanceof Block)
				input.add(new ItemStack((Block) in));
			else if(in instanceof String)
				input.add(OreDictionary.getOres((String) in));
			else
			{
				StringBuilder sb = new StringBuilder();
				for(Object o : recipe)
					sb.append(o).append(", ");
				throw new RuntimeException("Invalid shapeless ore recipe: " + sb + output);
			}
		}
	}

	@Override
	public int func_77570_a()
	{
		return input.size();
	}

	@Override
	public ItemStack func_77571_b()
	{
		return output;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv)
	{
		return output.func_77946_l();
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world)
	{
		List<Object> required = new ArrayList<Object>(input);
		for(int x = 0; x < inv.func_70302_i_(); x++)
		{
			ItemStack slot = inv.func_70301_a(x);
			if(slot == null)
				continue;
			boolean inRecipe = false;
			Iterator<Object> req = required.iterator();
			while(req.hasNext())
			{
				boolean match = false;
				Object next = req.next();
				if(next instanceof ItemStack)
					match = OreDictionary.itemMatches((ItemStack) next, slot, false);
				else if(next instanceof List)
				{
					for(Object o : (List<?>) next)
					{
						if(OreDictionary.itemMatches((ItemStack) o, slot, false))
						{
							match = true;
							break;
						}
					}
				}
				if(match)
				{
					inRecipe = true;
					required.remove(next);
					break;
				}
			}
			if(!inRecipe)
				return false;
		}
		return required.isEmpty();
	}

	public ArrayList<Object> getInput()
	{
		return input;
	}

	/**
	 * As in the shaped stub, no container items are left behind, unlike Forge, which returns each
	 * consumed item's container item.
	 */
	@Override
	public ItemStack[] func_179532_b(InventoryCrafting inv)
	{
		return new ItemStack[inv.func_70302_i_()];
	}
}
