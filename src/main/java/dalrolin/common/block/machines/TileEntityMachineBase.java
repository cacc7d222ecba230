/*
 * Provides a slot array for machine blocks, sized by the subclass through getInventorySize, along
 * with the standard inventory operations on it. Stacks are saved as an "Items" list in which each
 * entry records its slot, and loading puts each one back through the slot setter. Field get, set
 * and count calls are forwarded to the subclass when it implements ITilePropertyStorage; otherwise
 * they do nothing or return 0.
 */
package dalrolin.common.block.machines;

import dalrolin.api.helper.HelperResearch;
import dalrolin.api.interfaces.ITilePropertyStorage;
import dalrolin.common.block.TileEntityModificationBase;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;

public abstract class TileEntityMachineBase extends TileEntityModificationBase implements IInventory
{

	/**
	 * This initializer calls the abstract getInventorySize while the object is still being built,
	 * before subclass fields are set, so an override has to return a value that does not depend on
	 * its own fields.
	 */
	protected ItemStack[] items = new ItemStack[getInventorySize()];
	
	protected abstract int getInventorySize();
	
	@Override
	public void func_145841_b(NBTTagCompound nbt) 
	{
		super.func_145841_b(nbt);
		// Only occupied slots are written, each with its index, so empty slots take no space.
		NBTTagList l = new NBTTagList();
		for (int i = 0; i < items.length;i++) 
		{
			if(items[i] != null)
			{
				NBTTagCompound tag = new NBTTagCompound();
				items[i].func_77955_b(tag);
				tag.func_74768_a("slot", i);
				l.func_74742_a(tag);
			}
		}
		nbt.func_74782_a("Items", l);
		
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt) 
	{
		super.func_145839_a(nbt);
		// Reads compound entries (tag type 10) and puts each stack into its recorded slot. Slots
		// without an entry keep whatever they held.
		NBTTagList l = nbt.func_150295_c("Items", 10);
		for (int i = 0; i < l.func_74745_c(); i++) 
		{
			NBTTagCompound tag = l.func_150305_b(i);
			ItemStack is = ItemStack.func_77949_a(tag);
			this.func_70299_a(tag.func_74762_e("slot"), is);
		}
	
	}
	
	@Override
	public int func_70302_i_() 
	{
		return items.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) 
	{
		// Any index at or past the array length reads as empty.
		if(slot < items.length)
			return items[slot];	
		else
			return null;
	}

	public ItemStack func_70298_a(int slot, int amount) 
	{
		// Hands back the whole stack when amount covers it; otherwise it splits off amount.
		// Example: a stack of 10 with amount 4 returns 4 and leaves 6.
		if(items[slot] !=null) 
		{
			if(items[slot].field_77994_a <= amount) 
			{
				ItemStack itemstack = items[slot];
				items[slot] = null;
				this.func_70296_d();
				return itemstack;
			}
			else
			{
				ItemStack itemstack = items[slot].func_77979_a(amount);
				if(items[slot].field_77994_a == 0)
				{
					items[slot] = null;
				}
				
				this.func_70296_d();
				return itemstack;
			}
		}
		else
		{
			return null;
		}
	}

	public ItemStack func_70304_b(int index) 
	{
		// Returns the slot's stack and leaves it in place.
		return func_70301_a(index);
	}
	

	@Override
	public void func_70299_a(int slot, ItemStack stack) 
	{
		items[slot] = stack;
		this.func_70296_d();
	}

	public String func_70005_c_()
	{
		return "Wardrope";
	}

	public boolean func_145818_k_() 
	{
		return true;
	}

	@Override
	public int func_70297_j_() 
	{
		return 64;
	}

	public boolean func_70300_a(EntityPlayer player) 
    {
    	// Whether a player may use the inventory is decided by HelperResearch.
    	return HelperResearch.isUseable(player, this);
    }

	public void func_174889_b(EntityPlayer player) {}

	public void func_174886_c(EntityPlayer player) {}
	
	@Override
	public boolean func_94041_b(int slot, ItemStack stack) 
	{
		return true;
	}

	public void func_174888_l() {}

	public IChatComponent func_145748_c_() 
	{
		return new ChatComponentText(func_70005_c_());
	}
	
    public final void func_174885_b(int id, int value)
    {
    	// Setting a field only has an effect when the subclass stores properties.
    	if (this instanceof ITilePropertyStorage)
    	{
    		((ITilePropertyStorage)this).setProperty(id, value);
    	}
    }

    public final int func_174887_a_(int id)
    {
    	if (this instanceof ITilePropertyStorage)
    	{
    		return ((ITilePropertyStorage)this).getProperty(id);
    	}
    	return 0;
    }
    
    public final int func_174890_g()
    {
    	if (this instanceof ITilePropertyStorage)
    	{
    		return ((ITilePropertyStorage)this).getPropertyCount();
    	}
    	return 0;
    }
	
}
