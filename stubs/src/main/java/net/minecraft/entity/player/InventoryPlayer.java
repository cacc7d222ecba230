// Stand-in for Minecraft 1.8.9's InventoryPlayer: 36 main slots then 4 armour slots.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.IChatComponent;

public class InventoryPlayer implements IInventory
{
	/** mainInventory */
	public ItemStack[] field_70462_a = new ItemStack[36];
	/** armorInventory */
	public ItemStack[] field_70460_b = new ItemStack[4];
	/** currentItem */
	public int field_70461_c;
	/** player */
	public EntityPlayer field_70458_d;

	/** itemStack: the stack held on the mouse in an open screen */
	private ItemStack field_70457_g;

	/** getItemStack */
	public ItemStack func_70445_o()
	{
		return field_70457_g;
	}

	/** setItemStack */
	public void func_70437_b(ItemStack stack)
	{
		this.field_70457_g = stack;
	}

	public InventoryPlayer(EntityPlayer player)
	{
		this.field_70458_d = player;
	}

	/** getCurrentItem */
	public ItemStack func_70448_g()
	{
		return field_70461_c < 9 && field_70461_c >= 0 ? field_70462_a[field_70461_c] : null;
	}

	public int func_70302_i_()
	{
		return field_70462_a.length + field_70460_b.length;
	}

	public ItemStack func_70301_a(int index)
	{
		return index < field_70462_a.length ? field_70462_a[index] : field_70460_b[index - field_70462_a.length];
	}

	public ItemStack func_70298_a(int index, int count)
	{
		ItemStack stack = func_70301_a(index);
		if(stack == null)
		{
			return null;
		}
		if(stack.field_77994_a <= count)
		{
			func_70299_a(index, null);
			return stack;
		}
		ItemStack part = stack.func_77979_a(count);
		if(stack.field_77994_a == 0)
		{
			func_70299_a(index, null);
		}
		return part;
	}

	public ItemStack func_70304_b(int index)
	{
		ItemStack stack = func_70301_a(index);
		func_70299_a(index, null);
		return stack;
	}

	public void func_70299_a(int index, ItemStack stack)
	{
		if(index < field_70462_a.length)
		{
			field_70462_a[index] = stack;
		}
		else
		{
			field_70460_b[index - field_70462_a.length] = stack;
		}
	}

	public int func_70297_j_()
	{
		return 64;
	}

	/**
	 * Minecraft marks the inventory as changed here; this stub does nothing.
	 */
	public void func_70296_d()
	{
	}

	public boolean func_70300_a(EntityPlayer player)
	{
		// Minecraft also needs the given player within squared distance 64 of the owner; this stub
		// ignores the argument.
		return !field_70458_d.field_70128_L;
	}

	public void func_174889_b(EntityPlayer player)
	{
	}

	public void func_174886_c(EntityPlayer player)
	{
	}

	public boolean func_94041_b(int index, ItemStack stack)
	{
		return true;
	}

	public int func_174887_a_(int id)
	{
		return 0;
	}

	public void func_174885_b(int id, int value)
	{
	}

	public int func_174890_g()
	{
		return 0;
	}

	public void func_174888_l()
	{
		java.util.Arrays.fill(field_70462_a, null);
		java.util.Arrays.fill(field_70460_b, null);
	}

	public String func_70005_c_()
	{
		return "container.inventory";
	}

	public boolean func_145818_k_()
	{
		return false;
	}

	public IChatComponent func_145748_c_()
	{
		return new ChatComponentTranslation(func_70005_c_(), new Object[0]);
	}
}
