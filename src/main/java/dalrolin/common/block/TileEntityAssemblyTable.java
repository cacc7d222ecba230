/*
 * Runs an assembly table that keeps a power counter and an AI counter. Each tick it moves one unit
 * from a neon item in slot 0 and one from a support item in slot 4, then rebuilds the preview in
 * slot 5 from the recipe matching slots 1 to 3. onUse consumes the inputs and up to 5 from each
 * counter, the same capped amounts that bound the preview's random value. A LogisticStorage holds
 * the per-face rules, and both counters plus the face setup go into NBT and the update packet.
 */
package dalrolin.common.block;

import dalrolin.api.EnumLogistic;
import dalrolin.api.EnumLogisticMode;
import dalrolin.api.LogisticStorage;
import dalrolin.api.helper.HelperResearch;
import dalrolin.api.interfaces.IItemNeon;
import dalrolin.api.interfaces.IItemSupport;
import dalrolin.api.interfaces.IItemWithRandom;
import dalrolin.api.interfaces.ITileLogisticSided;
import dalrolin.api.interfaces.ITileNeonEngine;
import dalrolin.api.interfaces.ITilePropertyStorage;
import dalrolin.api.interfaces.ITileSupportAble;
import dalrolin.common.crafting.AssemblyRecipe;
import dalrolin.common.crafting.FPAssemblyManager;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.ITickable;

public class TileEntityAssemblyTable extends TileEntityInventoryBase implements ISidedInventory, ITileNeonEngine, ITileSupportAble, ITickable, ITilePropertyStorage,ITileLogisticSided
{
	public int power = 0;
	public int AI = 0;
	int time = 0;
	private LogisticStorage storage = new LogisticStorage(EnumLogisticMode.ITEMS, EnumLogisticMode.ENERGIE, EnumLogisticMode.SUPPORT);
	
	public TileEntityAssemblyTable() 
	{
		super();
		// By default items move both ways, while energy and support only enter; their out and
		// inout states are removed, so faces cannot be switched to them.
		storage.setDefaut(EnumLogistic.INOUT, EnumLogisticMode.ITEMS);
		storage.setDefaut(EnumLogistic.IN, EnumLogisticMode.ENERGIE);
		storage.setDefaut(EnumLogistic.IN, EnumLogisticMode.SUPPORT);
		storage.removeState(EnumLogistic.OUT, EnumLogisticMode.ENERGIE);
		storage.removeState(EnumLogistic.INOUT, EnumLogisticMode.ENERGIE);
		storage.removeState(EnumLogistic.OUT, EnumLogisticMode.SUPPORT);
		storage.removeState(EnumLogistic.INOUT, EnumLogisticMode.SUPPORT);
	}

	/**
	 * Set from outside this class; while it is null, slot 5 stays empty.
	 */
	public EntityPlayer user;
	
	@Override
	public void func_73660_a()
	{
		// Only one unit moves per tick, and only while power is below 1000 and the item still
		// holds neon.
		if(getPower() < getMaxPower() && items[0] !=null && items[0].func_77973_b() instanceof IItemNeon)
		{
			IItemNeon ch = (IItemNeon)items[0].func_77973_b();
			if(ch.getNeon(items[0])>0)
			{
				ch.addNeon(items[0], -1);
				addPower(1);
			}
		}
		// AI rises by one per tick up to getMaxSupport, which is 100.
		if(AI < getMaxSupport() && items[4] !=null && items[4].func_77973_b() instanceof IItemSupport)
		{
			IItemSupport ch = (IItemSupport)items[4].func_77973_b();
			if(ch.getSupport(items[4])>0)
			{
				ch.addSupport(items[4], -1);
				this.AI++;
			}
		}
		
		// The preview in slot 5 is rebuilt every tick, so its random value can change until
		// crafted. It is cleared with no user, no matching recipe or an output the user may not
		// make.
		if(user!=null)
		{
			AssemblyRecipe rec = FPAssemblyManager.instance.getMatchingRecipe(new ItemStack[]{items[1], items[2], items[3]});
			if(rec != null)
			{
				// Each counter adds at most 5, so the value lies between 0 and pr+air-1. With
				// power 3 and AI 20 it is drawn from 0 to 7. nextInt needs a positive bound, which
				// is why 0 is kept when both are 0.
				int pr = Math.min(power, 5);
				int air = Math.min(AI, 5);
				
				int randomValue = 0;
				if(pr + air > 0)
					randomValue = field_145850_b.field_73012_v.nextInt(pr+air);
				
				ItemStack out = rec.getOutput(new ItemStack[]{items[1], items[2], items[3]});
				
				if(HelperResearch.isUseable(user, out))
				{
					items[5] = out;
					
					if(items[5] != null && items[5].func_77973_b() instanceof IItemWithRandom)
					{
						IItemWithRandom rand = (IItemWithRandom)items[5].func_77973_b();
						rand.setRandomNBT(items[5], randomValue);
					}
				}
				else
				{
					items[5] = null;
				}
			}
			else
			{
				items[5] = null;
			}
		}
		else
		{
			items[5] = null;
		}
	}
	
	public void onUse()
	{
		// Runs only where field_72995_K is false. useItems works on the array, which is then
		// written back to slots 1 to 3. The capped amounts are then taken away, so power 3 and AI
		// 20 end at 0 and 15.
		if(!field_145850_b.field_72995_K)
		{
			AssemblyRecipe rec = FPAssemblyManager.instance.getMatchingRecipe(new ItemStack[]{items[1], items[2], items[3]});
			if(rec != null)
			{
				ItemStack[] its = {items[1], items[2], items[3]};
				rec.useItems(its);
				items[1] = its[0];
				items[2] = its[1];
				items[3] = its[2];
				
				int pr = Math.min(power, 5);
				int air = Math.min(AI, 5);
				AI = AI - air;
				power = power - pr;
			}
		}
	}
		
	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) 
	{
		// A packet whose "data" flag is set carries only the counters; any other packet is read in
		// full through func_145839_a.
		if(field_145850_b.field_72995_K)
		{
			NBTTagCompound nbt = pkt.func_148857_g();
			if(nbt.func_74767_n("data"))
			{
				readData(nbt);
			}
			else
			{
				this.func_145839_a(nbt);
			}
		}
	}
	
	@Override
	public Packet func_145844_m()
	{
		// Holds the whole saved NBT without a "data" flag, so the receiver reads it in full.
		NBTTagCompound nbt = new NBTTagCompound();
		func_145841_b(nbt);
		return new S35PacketUpdateTileEntity(this.field_174879_c, func_145832_p(), nbt);
	}
	
	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
	
		writeData(nbt);
		storage.writeToNBT(nbt);
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt) 
	{
		super.func_145839_a(nbt);
	
		readData(nbt);
		storage.readFromNBT(nbt);
	}
	
	public void writeData(NBTTagCompound nbt)
	{
		// power is stored as a float and cast back to int on read, while AI stays an int.
		nbt.func_74776_a("power", power);
		nbt.func_74768_a("AI", AI);
	}
	
	public void readData(NBTTagCompound nbt)
	{
		power = (int)nbt.func_74760_g("power");
		AI  = nbt.func_74762_e("AI");
	}

	@Override
	protected int getInventorySize() 
	{
		return 6;
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) 
	{
		// Slot 0 accepts only neon items with neon left and slot 4 only support items with support
		// left. Slot 5, the preview, accepts nothing, and slots 1 to 3 accept anything.
		if(slot==0)
		{
			return stack.func_77973_b() instanceof IItemNeon && ((IItemNeon)stack.func_77973_b()).getNeon(stack) > 0;
		}
		if(slot==4)
		{
			return stack.func_77973_b() instanceof IItemSupport && ((IItemSupport)stack.func_77973_b()).getSupport(stack) > 0;
		}
		if(slot == 5)
		{
			return false;
		}
		return true;
	}

	
	@Override
	public int[] func_180463_a(EnumFacing face)
	{
		// Slots 0 and 4 are exposed on every face.
		return new int[] {0,4};
	}

	@Override
	public boolean func_180462_a(int slot, ItemStack stack, EnumFacing face) 
	{
		// Insertion needs both the face to allow items and the slot rule to pass.
		return storage.canInsert(face, EnumLogisticMode.ITEMS) && func_94041_b(slot, stack);
	}

	@Override
	public boolean func_180461_b(int slot, ItemStack stack, EnumFacing face) 
	{
		return storage.canExtract(face, EnumLogisticMode.ITEMS);
	}

	@Override
	public int getPower() 
	{
		return power;
	}

	@Override
	public int getMaxPower() 
	{
		return 1000;
	}

	@Override
	public boolean canPowerTo(ITileNeonEngine tile, EnumFacing face) 
	{
		return storage.canExtract(face, EnumLogisticMode.ENERGIE);
	}

	@Override
	public boolean usePower(int i) 
	{
		// Fails without change when fewer than i remain; for example, power 3 with usePower(5)
		// returns false and stays 3.
		if(power-i>=0)
		{
			power -= i;
			return true;
		}
		return false;
	}

	@Override
	public boolean addPower(int p) 
	{
		// Past the cap, power is clamped to 1000 and false is returned, so the excess is lost; for
		// example, 998 plus 5 ends at 1000.
		if(power+p<= getMaxPower())
		{
			power += p;
			return true;
		}
		else
		{
			power = getMaxPower();
		}
		return false;
	}

	@Override
	public boolean needPowerFrom(ITileNeonEngine tile, EnumFacing side) 
	{
		return getPower() < getMaxPower() && storage.canInsert(side, EnumLogisticMode.ENERGIE);
	}

	@Override
	public EnumPowerMode getType() 
	{
		return EnumPowerMode.USE;
	}

	@Override
	public int getSupport() 
	{
		return AI;
	}

	@Override
	public boolean isSupportAble(EnumFacing dir) 
	{
		return storage.canInsert(dir, EnumLogisticMode.SUPPORT);
	}

	@Override
	public EnumSupportType getSupportType() 
	{
		return EnumSupportType.USER;
	}

	@Override
	public void addSupport(int i) 
	{
		// Clamped to getMaxSupport, while useSupport clamps at 0.
		AI = AI + i;
		if(AI> this.getMaxSupport())
		{
			this.AI = this.getMaxSupport();
		}
	}

	@Override
	public void useSupport(int i) 
	{
		this.AI = this.AI - i;
		if(AI<0)
		{
			AI = 0;
		}
	}

	@Override
	public int getMaxSupport() 
	{
		return 100;
	}

	@Override
	public boolean needSupport() 
	{
		return this.getSupport() < this.getMaxSupport();
	}

	@Override
	public void support() 
	{
	
	}

	@Override
	public void setPower(int set) 
	{
		power = set;
	}

	@Override
	public int getProperty(int id) 
	{
		// Id 0 is power and id 1 is AI; any other id reads 0 and is ignored by setProperty.
		switch (id) {
		case 0:
			return power;
		case 1:
			return AI;

		default:
			break;
		}
		return 0;
	}

	@Override
	public void setProperty(int id, int value) 
	{
		switch (id) 
		{
		case 0:
			power = value;
			break;
		case 1:
			AI = value;
			break;

		default:
			break;
		}
	}

	@Override
	public int getPropertyCount() 
	{
		return 2;
	}

	@Override
	public void func_174888_l() 
	{
		
	}

	@Override
	public IChatComponent func_145748_c_() 
	{
		return null;
	}

	@Override
	public EnumLogistic getModeForFace(EnumFacing side, EnumLogisticMode mode) 
	{
		return storage.getModeForFace(side, mode);
	}

	@Override
	public boolean setModeForFace(EnumFacing side, EnumLogistic state, EnumLogisticMode mode)
	{
		return storage.setModeForFace(side, state, mode);
	}

	@Override
	public EnumLogisticMode[] getLogisticModes() 
	{
		return storage.getLogisticModes();
	}

}
