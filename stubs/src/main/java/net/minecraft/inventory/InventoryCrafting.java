// Stand-in for Minecraft 1.8.9's InventoryCrafting: a width x height crafting grid that tells its container of changes.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.IChatComponent;

public class InventoryCrafting implements IInventory
{
	private final ItemStack[] stackList;
	private final int inventoryWidth;
	private final int inventoryHeight;
	private final Container eventHandler;

	public InventoryCrafting(Container eventHandler, int width, int height)
	{
		this.stackList = new ItemStack[width * height];
		this.eventHandler = eventHandler;
		this.inventoryWidth = width;
		this.inventoryHeight = height;
	}

	@Override
	public int func_70302_i_()
	{
		return stackList.length;
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return index >= func_70302_i_() ? null : stackList[index];
	}

	public ItemStack func_70463_b(int row, int column)
	{
		return row >= 0 && row < inventoryWidth && column >= 0 && column <= inventoryHeight ? func_70301_a(row + column * inventoryWidth) : null;
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		ItemStack stack = stackList[index];
		stackList[index] = null;
		return stack;
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		if(stackList[index] == null)
			return null;
		if(stackList[index].field_77994_a <= count)
		{
			ItemStack stack = stackList[index];
			stackList[index] = null;
			eventHandler.func_75130_a(this);
			return stack;
		}
		ItemStack stack = stackList[index].func_77979_a(count);
		if(stackList[index].field_77994_a == 0)
			stackList[index] = null;
		eventHandler.func_75130_a(this);
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		stackList[index] = stack;
		eventHandler.func_75130_a(this);
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public void func_70296_d()
	{
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return true;
	}

	@Override
	public void func_174889_b(EntityPlayer player)
	{
	}

	@Override
	public void func_174886_c(EntityPlayer player)
	{
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		return true;
	}

	@Override
	public int func_174887_a_(int id)
	{
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value)
	{
	}

	@Override
	public int func_174890_g()
	{
		return 0;
	}

	@Override
	public void func_174888_l()
	{
		for(int i = 0; i < stackList.length; ++i)
			stackList[i] = null;
	}

	@Override
	public String func_70005_c_()
	{
		return "container.crafting";
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}

	@Override
	public IChatComponent func_145748_c_()
	{
		return func_145818_k_() ? new ChatComponentText(func_70005_c_()) : new ChatComponentTranslation(func_70005_c_(), new Object[0]);
	}
}
