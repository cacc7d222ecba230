package dalrolin.common.block;

import dalrolin.api.interfaces.ITileFuelProvider;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityFurnace;

/**
 * A spaceship's fuel store. Its one slot takes furnace fuel; an item is burnt into fuel, its
 * furnace burn time, only when a draw needs more than is stored.
 */
public class TileEntityFuelCell extends TileEntityInventoryBase implements ITileFuelProvider
{
	private int fuel = 0;
	
	@Override
	protected int getInventorySize()
	{
		return 1;
	}
	
	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		return TileEntityFurnace.func_145952_a(stack) > 0;
	}
	
	@Override
	public boolean useFuel(int amount)
	{
		if(getFuel() < amount)
		{
			return false;
		}
		while(fuel < amount)
		{
			fuel += TileEntityFurnace.func_145952_a(items[0]);
			func_70298_a(0, 1);
		}
		fuel -= amount;
		func_70296_d();
		return true;
	}
	
	@Override
	public int getFuel()
	{
		int all = fuel;
		if(items[0] != null)
		{
			all += TileEntityFurnace.func_145952_a(items[0]) * items[0].field_77994_a;
		}
		return all;
	}
	
	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("fuel", fuel);
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		fuel = nbt.func_74762_e("fuel");
	}
	
	@Override
	public String func_70005_c_()
	{
		return "container.fuelcell";
	}
}
