/*
 * Abstract base for a twelve-slot machine that uses energy and has a side-configurable logistics
 * setup for items, energy and support. Automation may insert into slots 0 to 8 and extract only
 * from slot 9. Every slot change calls the subclass's updateRecipe. Progress, energy and bonus are
 * exposed as numbered properties. The side configuration is persisted in
 * func_145841_b/func_145839_a, while progress and bonus go through writeData/readData.
 */
package dalrolin.common.block.machines;

import dalrolin.api.EnumLogistic;
import dalrolin.api.EnumLogisticMode;
import dalrolin.api.LogisticStorage;
import dalrolin.api.interfaces.ITileLogisticSided;
import dalrolin.api.interfaces.ITileNeonEngine;
import dalrolin.api.interfaces.ITilePropertyStorage;
import dalrolin.api.interfaces.ITileSupportAble;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;

public abstract class TileEntityOptiBenchBase extends TileEntityMachineBase implements ISidedInventory, ITileSupportAble, ITilePropertyStorage, ITileLogisticSided
{
	private LogisticStorage storage;
	
	public TileEntityOptiBenchBase() 
	{
		storage = new LogisticStorage(EnumLogisticMode.ITEMS, EnumLogisticMode.ENERGIE, EnumLogisticMode.SUPPORT);//energy can only come in, support can only go out
		// Defaults are set before the unwanted states are removed, and each default chosen here is
		// one of the states the removals below leave in place.
		storage.setDefaut(EnumLogistic.IN, EnumLogisticMode.ITEMS);
		storage.setDefaut(EnumLogistic.IN, EnumLogisticMode.ENERGIE);
		storage.setDefaut(EnumLogistic.OUT, EnumLogisticMode.SUPPORT);
		
		storage.removeState(EnumLogistic.OUT, EnumLogisticMode.ENERGIE);
		storage.removeState(EnumLogistic.INOUT, EnumLogisticMode.ENERGIE);
		storage.removeState(EnumLogistic.IN, EnumLogisticMode.SUPPORT);
		storage.removeState(EnumLogistic.INOUT, EnumLogisticMode.SUPPORT);
	}
	
	
	
	/**
	 * Drives isWorking: any value above 0 counts as working. It is also property 0.
	 */
	protected int progress = 0;
	protected int bonus = 0;
	/**
	 * Upper bound for bonus, returned by getMaxSupport and enforced in addSupport.
	 */
	private int maxbonus = 1024;
	


	@Override
	public boolean isWorking() 
	{
		return progress>0;
	}
	
	abstract public void updateRecipe();
	
	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		storage.writeToNBT(nbt);
	}

	@Override
	public void writeData(NBTTagCompound nbt) 
	{
		super.writeData(nbt);
		nbt.func_74768_a("progress", progress);
		nbt.func_74768_a("bonus", bonus);
	}

	
	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		storage.readFromNBT(nbt);
	}

	@Override
	public void readData(NBTTagCompound nbt) 
	{
		super.readData(nbt);
		progress = nbt.func_74762_e("progress");
		bonus = nbt.func_74762_e("bonus");	
	}
	
	@Override
	protected int getInventorySize() 
	{
		return 12;
	}
	
	@Override
	public void func_70299_a(int slot, ItemStack stack) 
	{
		super.func_70299_a(slot, stack);
		// Runs after the superclass has stored the stack, so the subclass sees the new slot
		// contents when it re-evaluates its recipe.
		updateRecipe();
	}
	
	@Override
	public ITileNeonEngine.EnumPowerMode getType() 
	{
		return ITileNeonEngine.EnumPowerMode.USE;
	}
	

	

	
	@Override
	public EnumLogistic getModeForFace(EnumFacing face, EnumLogisticMode type)
	{
		return storage.getModeForFace(face, type);
	}
	
	@Override
	public boolean setModeForFace(EnumFacing face, EnumLogistic modus, EnumLogisticMode type) 
	{
		return storage.setModeForFace(face, modus, type);
	}

	
	@Override
	public EnumLogisticMode[] getLogisticModes() 
	{
		return storage.getLogisticModes();
	}


	@Override
	public int getProperty(int id) 
	{
		// The ids 0 to 2 must match setProperty and the count of 3 from getPropertyCount. Unknown
		// ids read as 0.
		switch(id)
		{
		case 0:return progress;
		case 1:return energy;
		case 2:return bonus;
		default:return 0;
		}
	}



	@Override
	public void setProperty(int id, int value) 
	{
		switch(id)
		{
		case 0:progress = value;break;
		case 1:energy = value;break;
		case 2:bonus = value;break;
		default:break;
		}
		
	}



	@Override
	public int getPropertyCount() 
	{
		return 3;
	}

	
	@Override
	abstract public boolean func_94041_b(int slot, ItemStack stack);
	
	
	@Override
	public int[] func_180463_a(EnumFacing side) 
	{
		// Only ten of the twelve slots are exposed to sides, so slots 10 and 11 can never be
		// reached by automation.
		return new int[]{0,1,2,3,4,5,6,7,8,9};
	}
	
	@Override
	public boolean func_180462_a(int slot, ItemStack item, EnumFacing side) 
	{
		if(!storage.canInsert(side, EnumLogisticMode.ITEMS))
			return false;		
		// Inputs go only to slots 0 to 8, and only when the subclass's func_94041_b accepts the
		// stack there.
		return slot>=0 && slot <=8 && func_94041_b(slot,item);	
	}

	@Override
	public boolean func_180461_b(int slot, ItemStack item, EnumFacing side) 
	{
		if(!storage.canExtract(side, EnumLogisticMode.ITEMS))
			return false;		
		return slot==9;
	}



	@Override
	public boolean isSupportAble(EnumFacing whichface) 
	{
		return storage.canExtract(whichface, EnumLogisticMode.SUPPORT);
	}



	@Override
	public EnumSupportType getSupportType() 
	{
		return null;
	}



	@Override
	public void addSupport(int s) 
	{
		// Clamped at the top, for example 1000 + 100 = 1100 is cut down to 1024.
		bonus+=s;
		if(bonus>getMaxSupport())
			bonus = getMaxSupport();		
	}



	@Override
	public void useSupport(int s) 
	{
		// Clamped at the bottom, for example 5 - 8 = -3 becomes 0.
		bonus-=s;
		if(bonus<0)
			bonus=0;
	}



	@Override
	public int getSupport() 
	{
		return bonus;
	}



	@Override
	public int getMaxSupport() 
	{
		return maxbonus;
	}



	@Override
	public boolean needSupport() 
	{
		return false;
	}



	@Override
	public void support() 
	{
	}
	
}
