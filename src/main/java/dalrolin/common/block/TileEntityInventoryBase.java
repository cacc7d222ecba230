package dalrolin.common.block;

import dalrolin.api.helper.HelperResearch;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;

/**
 * A tile whose slots are the items array, sized by getInventorySize and saved with the tile.
 */
public abstract class TileEntityInventoryBase extends TileEntity implements IInventory
{
	/**
	 * Made in the base constructor, before subclass fields are set, so getInventorySize must not
	 * depend on them.
	 */
	protected ItemStack[] items = new ItemStack[getInventorySize()];
	
	protected abstract int getInventorySize();
	
	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74782_a("Items", writeItems(items));
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		items = readItems(nbt.func_150295_c("Items", 10), getInventorySize());
	}
	
	/**
	 * Only occupied slots are written, each with its index under "slot".
	 */
	static NBTTagList writeItems(ItemStack[] items)
	{
		NBTTagList l = new NBTTagList();
		for(int i=0;i<items.length;i++)
		{
			if(items[i] != null)
			{
				NBTTagCompound tag = new NBTTagCompound();
				items[i].func_77955_b(tag);
				tag.func_74768_a("slot", i);
				l.func_74742_a(tag);
			}
		}
		return l;
	}
	
	/**
	 * size slots filled from a list writeItems wrote; a slot index outside them is skipped.
	 */
	static ItemStack[] readItems(NBTTagList l, int size)
	{
		ItemStack[] items = new ItemStack[size];
		for(int i=0;i<l.func_74745_c();i++)
		{
			NBTTagCompound tag = l.func_150305_b(i);
			int slot = tag.func_74762_e("slot");
			if(slot >= 0 && slot < items.length)
			{
				items[slot] = ItemStack.func_77949_a(tag);
			}
		}
		return items;
	}
	
	@Override
	public int func_70302_i_()
	{
		return items.length;
	}
	
	@Override
	public ItemStack func_70301_a(int slot)
	{
		return items[slot];
	}
	
	/**
	 * Takes up to amount from the slot; the slot is emptied when nothing is left.
	 */
	@Override
	public ItemStack func_70298_a(int slot, int amount)
	{
		if(items[slot] == null)
		{
			return null;
		}
		ItemStack it;
		if(items[slot].field_77994_a <= amount)
		{
			it = items[slot];
			items[slot] = null;
		}
		else
		{
			it = items[slot].func_77979_a(amount);
		}
		func_70296_d();
		return it;
	}
	
	@Override
	public ItemStack func_70304_b(int slot)
	{
		ItemStack it = items[slot];
		items[slot] = null;
		return it;
	}
	
	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		items[slot] = stack;
		func_70296_d();
	}
	
	@Override
	public int func_70297_j_()
	{
		return 64;
	}
	
	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return HelperResearch.isUseable(player, this);
	}
	
	@Override
	public void func_174889_b(EntityPlayer player) { }
	
	@Override
	public void func_174886_c(EntityPlayer player) { }
	
	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		return true;
	}
	
	@Override
	public int func_174887_a_(int id)
	{
		return 0;
	}
	
	@Override
	public void func_174885_b(int id, int value) { }
	
	@Override
	public int func_174890_g()
	{
		return 0;
	}
	
	@Override
	public void func_174888_l()
	{
		for(int i=0;i<items.length;i++)
		{
			items[i] = null;
		}
	}
	
	@Override
	public String func_70005_c_()
	{
		return "container." + getClass().getSimpleName();
	}
	
	@Override
	public boolean func_145818_k_()
	{
		return false;
	}
	
	@Override
	public IChatComponent func_145748_c_()
	{
		return new ChatComponentText(func_70005_c_());
	}
}
