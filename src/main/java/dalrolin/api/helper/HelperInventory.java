package dalrolin.api.helper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class HelperInventory
{
	/**
	 * A stack and where it lies: in slot of inv, or as the item entity entity (either may be null).
	 */
	public static class SlotContent
	{
		public final IInventory inv;
		public final int slot;
		public final ItemStack item;
		public final EntityItem entity;
		
		public SlotContent(IInventory inv, int slot, ItemStack item, EntityItem entity)
		{
			this.inv = inv;
			this.slot = slot;
			this.item = item;
			this.entity = entity;
		}
	}
	
	/**
	 * Same item, damage and tag, whatever the sizes; false if either is null.
	 */
	public static boolean areItemsEqualNoSize(ItemStack a, ItemStack b)
	{
		if(a == null || b == null)
		{
			return false;
		}
		return a.func_77969_a(b) && ItemStack.func_77970_a(a, b);
	}
	
	/**
	 * Places copies of the stacks of toPlace into inv from start (inclusive) to end (exclusive):
	 * first onto equal stacks, then into empty slots, each slot up to limit even past the item's
	 * own stack size. Null entries are skipped.
	 * @return what did not fit, or null when everything was placed
	 */
	public static ItemStack[] placeSomewhereOverfillingItems(ItemStack[] inv, int start, int end, ItemStack[] toPlace, int limit)
	{
		if(toPlace == null)
		{
			return null;
		}
		List<ItemStack> rest = new ArrayList<ItemStack>();
		for(ItemStack place : toPlace)
		{
			if(place == null)
			{
				continue;
			}
			ItemStack it = place.func_77946_l();
			for(int i=start;i<end && it.field_77994_a>0;i++)
			{
				if(areItemsEqualNoSize(inv[i], it))
				{
					int move = Math.min(limit - inv[i].field_77994_a, it.field_77994_a);
					if(move > 0)
					{
						inv[i].field_77994_a += move;
						it.field_77994_a -= move;
					}
				}
			}
			for(int i=start;i<end && it.field_77994_a>0;i++)
			{
				if(inv[i] == null)
				{
					int move = Math.min(limit, it.field_77994_a);
					inv[i] = it.func_77946_l();
					inv[i].field_77994_a = move;
					it.field_77994_a -= move;
				}
			}
			if(it.field_77994_a > 0)
			{
				rest.add(it);
			}
		}
		return rest.isEmpty() ? null : rest.toArray(new ItemStack[rest.size()]);
	}
}
