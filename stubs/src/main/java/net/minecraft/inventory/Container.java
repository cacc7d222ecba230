// Stand-in for Minecraft 1.8.9's Container: the slots of an open screen, clicks on them, change reports to listeners
// and, on the client, the stacks and properties the server sends.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container
{
	public List<ItemStack> field_75153_a = new ArrayList<ItemStack>();
	public List<Slot> field_75151_b = new ArrayList<Slot>();
	public int field_75152_c;
	protected List<ICrafting> field_75149_d = new ArrayList<ICrafting>();

	protected Slot func_75146_a(Slot slot)
	{
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		field_75153_a.add(null);
		return slot;
	}

	public void func_75132_a(ICrafting listener)
	{
		if(field_75149_d.contains(listener))
			throw new IllegalArgumentException("Listener already listening");
		field_75149_d.add(listener);
		listener.func_71110_a(this, func_75138_a());
		func_75142_b();
	}

	public List<ItemStack> func_75138_a()
	{
		List<ItemStack> list = new ArrayList<ItemStack>();
		for(Slot slot : field_75151_b)
			list.add(slot.func_75211_c());
		return list;
	}

	public void func_75142_b()
	{
		for(int i = 0; i < field_75151_b.size(); ++i)
		{
			ItemStack now = field_75151_b.get(i).func_75211_c();
			ItemStack old = field_75153_a.get(i);
			if(!ItemStack.func_77989_b(old, now))
			{
				old = now == null ? null : now.func_77946_l();
				field_75153_a.set(i, old);
				for(ICrafting crafter : field_75149_d)
					crafter.func_71111_a(this, i, old);
			}
		}
	}

	public Slot func_75139_a(int index)
	{
		return field_75151_b.get(index);
	}

	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		Slot slot = field_75151_b.get(index);
		return slot != null ? slot.func_75211_c() : null;
	}

	/** Mode 0 picks up or puts down (button 0 all, button 1 half or one); mode 1 is a shift-click. */
	public ItemStack func_75144_a(int slotId, int clickedButton, int mode, EntityPlayer player)
	{
		ItemStack result = null;
		InventoryPlayer inv = player.field_71071_by;
		// Only modes 0 and 1 with buttons 0 and 1 are handled here, and any other mode, button or
		// negative slot id returns null and changes nothing. Minecraft also handles hotbar swaps,
		// middle-click, dropping, dragging and double-click, and a click outside the window (slot
		// id -999) drops the held stack.
		if((mode != 0 && mode != 1) || (clickedButton != 0 && clickedButton != 1) || slotId < 0)
			return null;
		if(mode == 1)
		{
			Slot slot = field_75151_b.get(slotId);
			if(slot != null && slot.func_82869_a(player))
			{
				ItemStack moved = func_82846_b(player, slotId);
				if(moved != null)
				{
					result = moved.func_77946_l();
					if(slot.func_75211_c() != null && slot.func_75211_c().func_77973_b() == moved.func_77973_b())
						func_75144_a(slotId, clickedButton, 1, player);
				}
			}
			return result;
		}
		Slot slot = field_75151_b.get(slotId);
		if(slot == null)
			return null;
		ItemStack inSlot = slot.func_75211_c();
		ItemStack held = inv.func_70445_o();
		if(inSlot != null)
			result = inSlot.func_77946_l();
		if(inSlot == null)
		{
			if(held != null && slot.func_75214_a(held))
			{
				int n = clickedButton == 0 ? held.field_77994_a : 1;
				if(n > slot.func_178170_b(held))
					n = slot.func_178170_b(held);
				if(held.field_77994_a >= n)
					slot.func_75215_d(held.func_77979_a(n));
				if(held.field_77994_a == 0)
					inv.func_70437_b(null);
			}
		}
		else if(slot.func_82869_a(player))
		{
			if(held == null)
			{
				int n = clickedButton == 0 ? inSlot.field_77994_a : (inSlot.field_77994_a + 1) / 2;
				inv.func_70437_b(slot.func_75209_a(n));
				if(inSlot.field_77994_a == 0)
					slot.func_75215_d(null);
				slot.func_82870_a(player, inv.func_70445_o());
			}
			else if(slot.func_75214_a(held))
			{
				if(inSlot.func_77973_b() == held.func_77973_b() && inSlot.func_77960_j() == held.func_77960_j() && ItemStack.func_77970_a(inSlot, held))
				{
					int n = clickedButton == 0 ? held.field_77994_a : 1;
					n = Math.min(n, slot.func_178170_b(held) - inSlot.field_77994_a);
					n = Math.min(n, held.func_77976_d() - inSlot.field_77994_a);
					held.func_77979_a(n);
					if(held.field_77994_a == 0)
						inv.func_70437_b(null);
					inSlot.field_77994_a += n;
				}
				else if(held.field_77994_a <= slot.func_178170_b(held))
				{
					slot.func_75215_d(held);
					inv.func_70437_b(inSlot);
				}
			}
			else if(inSlot.func_77973_b() == held.func_77973_b() && held.func_77976_d() > 1 && (!inSlot.func_77981_g() || inSlot.func_77960_j() == held.func_77960_j()) && ItemStack.func_77970_a(inSlot, held))
			{
				int n = inSlot.field_77994_a;
				if(n > 0 && n + held.field_77994_a <= held.func_77976_d())
				{
					held.field_77994_a += n;
					inSlot = slot.func_75209_a(n);
					if(inSlot.field_77994_a == 0)
						slot.func_75215_d(null);
					slot.func_82870_a(player, inv.func_70445_o());
				}
			}
		}
		slot.func_75218_e();
		return result;
	}

	public void func_75134_a(EntityPlayer player)
	{
		InventoryPlayer inv = player.field_71071_by;
		if(inv.func_70445_o() != null)
		{
			player.func_71019_a(inv.func_70445_o(), false);
			inv.func_70437_b(null);
		}
	}

	public void func_75130_a(IInventory inventory)
	{
		func_75142_b();
	}

	/** updateProgressBar (client) */
	public void func_75137_b(int id, int data)
	{
	}

	/** putStackInSlot (client) */
	public void func_75141_a(int slot, ItemStack stack)
	{
		func_75139_a(slot).func_75215_d(stack);
	}

	/** putStacksInSlot (client) */
	public void func_75131_a(ItemStack[] stacks)
	{
		for(int i = 0; i < stacks.length; i++)
			func_75139_a(i).func_75215_d(stacks[i]);
	}

	public abstract boolean func_75145_c(EntityPlayer player);

	protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverse)
	{
		boolean merged = false;
		int i = reverse ? endIndex - 1 : startIndex;
		if(stack.func_77985_e())
		{
			while(stack.field_77994_a > 0 && (!reverse && i < endIndex || reverse && i >= startIndex))
			{
				Slot slot = field_75151_b.get(i);
				ItemStack there = slot.func_75211_c();
				if(there != null && there.func_77973_b() == stack.func_77973_b() && (!stack.func_77981_g() || stack.func_77960_j() == there.func_77960_j()) && ItemStack.func_77970_a(stack, there))
				{
					int sum = there.field_77994_a + stack.field_77994_a;
					if(sum <= stack.func_77976_d())
					{
						stack.field_77994_a = 0;
						there.field_77994_a = sum;
						slot.func_75218_e();
						merged = true;
					}
					else if(there.field_77994_a < stack.func_77976_d())
					{
						stack.field_77994_a -= stack.func_77976_d() - there.field_77994_a;
						there.field_77994_a = stack.func_77976_d();
						slot.func_75218_e();
						merged = true;
					}
				}
				i += reverse ? -1 : 1;
			}
		}
		if(stack.field_77994_a > 0)
		{
			i = reverse ? endIndex - 1 : startIndex;
			while(!reverse && i < endIndex || reverse && i >= startIndex)
			{
				Slot slot = field_75151_b.get(i);
				if(slot.func_75211_c() == null)
				{
					slot.func_75215_d(stack.func_77946_l());
					slot.func_75218_e();
					stack.field_77994_a = 0;
					merged = true;
					break;
				}
				i += reverse ? -1 : 1;
			}
		}
		return merged;
	}
}
