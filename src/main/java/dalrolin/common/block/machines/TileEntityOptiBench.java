/*
 * Crafts from a blueprint. An item in slot 10 carrying a "recipe" tag yields a BlueprintRecipe
 * that checks grid slots 0 to 8; slot 9 takes the output and slot 11 holds a support item. Every
 * sixth natural update, sortCrafting spreads the grid items into the slots the blueprint allows.
 * updateTile advances progress while the result fits in slot 9, and at 10 it crafts, takes one
 * item from each grid slot, returns leftovers and earns a bonus point. updateRecipe resets
 * progress when the result changes and drops the cached blueprint so it is rebuilt.
 */
package dalrolin.common.block.machines;

import dalrolin.api.helper.HelperInventory;
import dalrolin.api.interfaces.IItemSupport;
import dalrolin.common.FPLog;
import dalrolin.common.block.FPBlocks;
import dalrolin.common.item.ItemChip;
import dalrolin.common.item.ItemRecipe;

import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

public class TileEntityOptiBench extends TileEntityOptiBenchBase 
{

	public static final int FIELD_PROGRESS = 0;
	
	/**
	 * last is the result updateRecipe saw most recently. left holds the items the recipe leaves
	 * behind, recorded by getCurentCrafting. blueprint stays cached until updateRecipe clears it.
	 */
	private ItemStack last = null;
	private ItemStack[] left;
	private long lasttime=0;
	private ItemRecipe.BlueprintRecipe blueprint;
	private int tickdiv = 0;
	
	@Override
	public void updateNaturally() 
	{
		// tickdiv cycles through 0 to 5, so sorting runs once in every six calls, at value 4.
		tickdiv = tickdiv > 4 ? 0 : tickdiv+1;
		if(!field_145850_b.field_72995_K && tickdiv==4)
		{
			if(getBlueprint()!=null)
				sortCrafting();
		}
	}
	
	@Override
	public void updateTile() 
	{
		// Plays the sound at most once per second of wall-clock time while crafting.
		if(System.currentTimeMillis()-lasttime >= 1000 && progress > 0)
		{
			field_145850_b.func_72908_a(field_174879_c.func_177958_n()+0.5, field_174879_c.func_177956_o()+0.5, field_174879_c.func_177952_p()+0.5, "fp:optibench", 0.4F, 1F);
			lasttime = System.currentTimeMillis();
		}
		
		for (int i = 0; i < items.length; i++) 
		{
			ItemStack it = items[i];
			if(it!=null && it.field_77994_a<=0)
			{
				items[i]=null;
			}
		}
		
		if(!field_145850_b.field_72995_K)
		{
			// Each tick moves one bonus point into a support item in slot 11, if that item accepts
			// it.
			if(bonus>0)
			{
				if(items[11]!=null && items[11].func_77973_b() instanceof IItemSupport)
				{	
					IItemSupport support = (IItemSupport) items[11].func_77973_b();
					
					if(support.isSupportable(items[11]))
					{
						support.addSupport(items[11], 1);
						bonus -= 1;
					}
				}
			}	
	
			
			ItemStack it = getCurentCrafting();
			if(it == null)
			{
				progress = 0;
			}
			else if(items[9] != null && (!ItemStack.func_179545_c(items[9], it) || !ItemStack.func_77970_a(items[9], it) || items[9].field_77994_a + it.field_77994_a > 64))
			{
				progress = 0;
			}
			else
			{
				if(progress>=10)
				{		
					if(items[9] == null)
					{
						items[9] = it;
					}
					else
					{
						items[9].field_77994_a += it.field_77994_a;
					}
					
					// Checked before bonus++ below. A full bonus adds one extra item, while the
					// output holds fewer than 64, and empties the bonus.
					if(bonus>=getMaxSupport() && items[9] != null && items[9].field_77994_a < 64)
					{
						bonus = 0;
						items[9].field_77994_a += 1;
					}
					
					// Takes one item from each occupied grid slot.
					for (int i = 0; i < 9; i++) 
					{
						ItemStack it2 = items[i];
						if(it2!=null)
						{
							it2.field_77994_a--;
							if(it2.field_77994_a <= 0)
							{
								it2 = null;
							}
							items[i]=it2;
						}
					}
					
					// Puts the recipe's leftovers back into grid slots 0 to 8 and logs anything
					// that finds no room.
					ItemStack[] result = HelperInventory.placeSomewhereOverfillingItems(items, 0,9, left, func_70297_j_());
					if(result!=null)
						FPLog.logger.warn("The items %s where left after Crafting in Optibench %s ", Arrays.toString(result), this);
					
					// Each craft adds one bonus point. progress is set to 0 here and then raised
					// to 1 below, so the next craft comes 9 ticks later.
					bonus++;
					progress = 0;
				}
				progress++;
			}
		}
		
		if(this.getSupport()>0)
		{
			if(getChipPower(ItemChip.SupportChip)>0)
			{
				FPBlocks.sendSupportPoints(field_145850_b, field_174879_c, this);
			}
		}
	}
	
	private void sortCrafting()
	{
		// Merges equal stacks into the first slot where each item appears. Example: 3 of an item
		// in slot 0 and 3 in slot 4 leave 6 in slot 0 and empty slot 4, and slots lists only 0.
		ArrayList<Integer> slots = new ArrayList<Integer>(9);
		//start: sort out same items
		for (int i = 0; i < 9; i++) 
		{
			ItemStack it = items[i];
			if(it!=null)
			{
				boolean add = true;
				for (int j = 0; j < slots.size(); j++) 
				{
					ItemStack stack = items[slots.get(j)];
					if(HelperInventory.areItemsEqualNoSize(it, stack))
					{
						stack.field_77994_a += it.field_77994_a;
						items[i] = null;
						add = false;
						break;
					}
				}
				if(add)
				{
					slots.add(i);
				}
			}
		}
		if(slots.size()==0)
			return;
		//start distributing items
		
		for (int i = 0; i < slots.size(); i++) 
		{
			int slot = slots.get(i);
			ItemStack it = items[slot];
			int smax = it.func_77976_d();
			ArrayList<Integer> plist = new ArrayList<Integer>(9);
			ArrayList<Integer> uber = new ArrayList<Integer>(9);
			// plist collects the slots the blueprint allows for this item, emptying any that
			// already hold it. uber collects disallowed slots that still hold it.
			for (int j = 0; j < 9; j++) 
			{
				if(blueprint.isItemValid(it, j))
				{
					if(items[j] == null)
					{
						plist.add(j);
					}
					else if(HelperInventory.areItemsEqualNoSize(items[j], it))
					{
						plist.add(j);
						items[j] = null;
					}
				}
				else if(items[j] != null && HelperInventory.areItemsEqualNoSize(items[j], it))
				{
					uber.add(j);
				}
			}
			// With no allowed slot, the stack moves to output slot 9 if that is empty, or tops it
			// up to the maximum stack size, and the rest stays in place.
			if(plist.size()==0)
			{
				if(items[9] == null)
				{
					items[9] = it;
					items[slot] = null;
				}
				else if(HelperInventory.areItemsEqualNoSize(items[9], it) && items[9].field_77994_a < smax)
				{
					if(items[9].field_77994_a + it.field_77994_a > smax)
					{
						int diff = items[9].field_77994_a + it.field_77994_a - smax;
						items[9].field_77994_a = smax;
						it.field_77994_a = diff;
					}
					else
					{
						items[9].field_77994_a += it.field_77994_a;
						items[slot] = null;
					}
				}
			}
			else
			{
				// Spreads the stack evenly. Example: 10 items over 3 slots gives size 3 and rest
				// 1, so the slots get 4, 3 and 3.
				int size = it.field_77994_a / plist.size();
				int rest = it.field_77994_a % plist.size();
				int urest = 0;
				// If the allowed slots cannot hold everything, each gets a full stack and the
				// excess goes to the disallowed slots. Example: 150 items, max 64, 2 slots: size
				// 75 gives urest (75 - 64) * 2 = 22.
				if(it.field_77994_a > smax * plist.size())
				{
					urest = ((size - smax) * plist.size()) + rest;
					size = smax;
					rest = 0;
					for (int j = 0; j < uber.size(); j++) 
					{
						if(urest > smax)
						{
							ItemStack uit =it.func_77946_l();
							uit.field_77994_a = smax;
							items[uber.get(j)] = uit;
							urest-=smax;
						}
						else if(urest==0)
						{
							items[uber.get(j)] = null;
						}
						else
						{
							ItemStack uit =it.func_77946_l();
							uit.field_77994_a = urest;
							items[uber.get(j)] = uit;
							urest = 0;
						}
					}
				}
				else
				{
					// Everything fits in the allowed slots, so the disallowed copies are cleared.
					for (int j = 0; j < uber.size(); j++) 
					{
						items[uber.get(j)] = null;
					}
				}
				for (int j = 0; j < plist.size(); j++) 
				{
					ItemStack tit =it.func_77946_l();
					// The rest tops up the first slots, each to at most smax.
					int add = Math.min(rest, smax - size);
					tit.field_77994_a = size + add;
					rest -= add;
					items[plist.get(j)] = tit;
					// Size 0 means fewer items than slots. Only the first slots get the rest, and
					// the others stay empty from the clearing above.
					if(size==0 && rest==0)
						break;
				}
				// What the disallowed slots could not take goes to free slots, else to the ground.
				if(urest > 0)
				{
					ItemStack uit =it.func_77946_l();
					uit.field_77994_a = urest;
					ItemStack[] over = HelperInventory.placeSomewhereOverfillingItems(items, 0, 10, new ItemStack[]{uit}, smax);
					if(over != null)
						field_145850_b.func_72838_d(new EntityItem(field_145850_b, field_174879_c.func_177958_n()+0.5D, field_174879_c.func_177956_o()+1D, field_174879_c.func_177952_p()+0.5D, over[0]));
				}
			}
		}
	}

	@Override
	public void updateRecipe() 
	{
		// Runs only where the world is absent or field_72995_K is false.
		if(field_145850_b!=null && field_145850_b.field_72995_K)
			return;
		ItemStack it = getCurentCrafting();
		// progress resets only when the result differs from the last one. The blueprint is always
		// dropped, so the next getBlueprint rebuilds it from slot 10.
		if(!ItemStack.func_77989_b(it, last))
		{
			progress = 0;
			last = it;	
		}
		
		blueprint = null;
	}
	
	public ItemStack getCurentCrafting()
	{
		// When the grid matches, returns a copy of the result and records the recipe's leftovers
		// in left.
		if(getBlueprint()!=null)
		{
			IRecipe recipe = blueprint.getRecipe();
			
			InventoryCrafting inv = blueprint.getCraftingTable(items, 0);
			
			if(recipe.func_77569_a(inv, this.field_145850_b))
			{
				ItemStack original = recipe.func_77572_b(inv);
				left = recipe.func_179532_b(inv);
				return original.func_77946_l();
			}
		}
		return null;
	}
	
	
	@Override
	public boolean func_94041_b(int slot, ItemStack stack) 
	{
		// A grid slot that holds a stack accepts only the same item. An empty grid slot asks the
		// blueprint, and without one falls through to the rules below, where slot 11 takes only
		// support items and slot 9 takes nothing.
		if(slot<0 || slot>8 || stack==null)
			;
		else
		{
			if(items[slot]!=null)
			{
				return HelperInventory.areItemsEqualNoSize(stack, items[slot]);
			}
			else if(getBlueprint()!=null)
			{
				return blueprint.isItemValid(stack, slot);
			}
		}
		
		if(slot==11)
			return stack.func_77973_b() instanceof IItemSupport;
		else
			return slot !=9;
	}
	
	private ItemRecipe.BlueprintRecipe getBlueprint()
	{
		// A blueprint is built only from a slot 10 item whose tag has a "recipe" key.
		if(blueprint!=null)
			return blueprint;
		
		if(items[10]!=null && items[10].func_77942_o() && items[10].func_77978_p().func_74764_b("recipe"))
		{
			blueprint = ItemRecipe.BlueprintRecipe.createFromItem(items[10], field_145850_b);
		}
		else
		{
			return null;
		}
		
		return blueprint;
	}
}
