package dalrolin.common.block;

import dalrolin.api.helper.HelperResearch;
import dalrolin.api.interfaces.ITileNeonEngine;
import dalrolin.common.block.logistic.InventoryExtractor;
import dalrolin.common.item.ItemChip;
import dalrolin.common.item.ItemCore;
import dalrolin.common.item.ItemRam;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.ITickable;

/**
 * A machine run by its modules: chips in slots 0 to 8, the core in 9 and RAM in 10 to 12 of
 * getInventory(). Each chip and the machine itself need one unit of core power; the RAM speeds
 * add up to the RAM percentage (speed*5), by which every chip counts. The machine works while
 * the core is strong enough, it has RAM and (unless it produces) its store holds the NE it needs
 * per tick, getDefaultEngine().
 */
public abstract class TileEntityModificationBase extends TileEntity implements ITickable, ITileNeonEngine
{
	protected int energy = 0;
	/**
	 * Degrees above the surroundings (the chipset screen adds 20 C). While the machine works it
	 * moves 0.25 a tick towards 50 times the core load (needed / power), otherwise towards 0.
	 */
	public float heat = 0F;
	
	private final InventoryModules modules = new InventoryModules();
	
	/**
	 * Runs every tick in which canWork() holds.
	 */
	public abstract void updateTile();
	
	public abstract boolean isWorking();
	
	/**
	 * Runs every tick.
	 */
	public void updateNaturally() { }
	
	@Override
	public void func_73660_a()
	{
		updateNaturally();
		if(canWork())
		{
			updateTile();
			if(!field_145850_b.field_72995_K && getType() != EnumPowerMode.PRODUCE)
			{
				usePower(getDefaultEngine());
			}
		}
		float target = isWorking() && getCorePower() > 0 ? 50F * getNeededCore() / getCorePower() : 0F;
		if(Math.abs(target - heat) <= 0.25F)
		{
			heat = target;
		}
		else
		{
			heat += target > heat ? 0.25F : -0.25F;
		}
		if(!field_145850_b.field_72995_K)
		{
			InventoryExtractor.doItemExtract(this);
			FPBlocks.powerLowestBlock(field_145850_b, field_174879_c, this);
		}
	}
	
	public boolean canWork()
	{
		if(getCorePower() < getNeededCore() || getPureRam() <= 0)
		{
			return false;
		}
		return getType() == EnumPowerMode.PRODUCE || energy >= getDefaultEngine();
	}
	
	/**
	 * The NE used per working tick: one per unit of needed core.
	 */
	public int getDefaultEngine()
	{
		return getNeededCore();
	}
	
	/**
	 * The chip slots, the core slot and the RAM slots.
	 */
	public IInventory getInventory()
	{
		return modules;
	}
	
	/**
	 * The chips of this kind in slots 0 to 8, each counting by the RAM percentage: one chip with
	 * RAM speed 5 (25%) gives 0.25.
	 */
	public float getChipPower(int chip)
	{
		int count = 0;
		for(int i=0;i<9;i++)
		{
			ItemStack it = modules.items[i];
			if(it != null && it.func_77973_b() instanceof ItemChip && it.func_77952_i() == chip)
			{
				count++;
			}
		}
		return count * getPureRam() * 5 / 100F;
	}
	
	public int getCorePower()
	{
		return ItemCore.getCorePower(modules.items[9]);
	}
	
	/**
	 * One unit for the machine and one per chip.
	 */
	public int getNeededCore()
	{
		int needed = 1;
		for(int i=0;i<9;i++)
		{
			if(modules.items[i] != null)
			{
				needed++;
			}
		}
		return needed;
	}
	
	/**
	 * The summed speed of the RAM in slots 10 to 12.
	 */
	public int getPureRam()
	{
		int ram = 0;
		for(int i=10;i<13;i++)
		{
			ram += ItemRam.getRamSpeed(modules.items[i]);
		}
		return ram;
	}
	
	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		writeData(nbt);
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		readData(nbt);
	}
	
	/**
	 * Energy, heat and the modules; subclasses add their own values (readData reads the same keys).
	 */
	public void writeData(NBTTagCompound nbt)
	{
		nbt.func_74768_a("energy", energy);
		nbt.func_74776_a("heat", heat);
		nbt.func_74782_a("modules", TileEntityInventoryBase.writeItems(modules.items));
	}
	
	public void readData(NBTTagCompound nbt)
	{
		energy = nbt.func_74762_e("energy");
		heat = nbt.func_74760_g("heat");
		modules.items = TileEntityInventoryBase.readItems(nbt.func_150295_c("modules", 10), modules.items.length);
	}
	
	/**
	 * Sends the whole tile to the clients when the block is marked for update.
	 */
	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		func_145841_b(nbt);
		return new S35PacketUpdateTileEntity(field_174879_c, func_145832_p(), nbt);
	}
	
	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
	{
		func_145839_a(pkt.func_148857_g());
	}
	
	@Override
	public int getPower()
	{
		return energy;
	}
	
	@Override
	public int getMaxPower()
	{
		return 1000;
	}
	
	@Override
	public boolean usePower(int e)
	{
		if(energy - e >= 0)
		{
			energy -= e;
			return true;
		}
		return false;
	}
	
	@Override
	public boolean addPower(int e)
	{
		if(energy + e <= getMaxPower())
		{
			energy += e;
			return true;
		}
		return false;
	}
	
	@Override
	public void setPower(int e)
	{
		energy = e;
	}
	
	/**
	 * Only producers give power, and never to another producer.
	 */
	@Override
	public boolean canPowerTo(ITileNeonEngine engine, EnumFacing side)
	{
		return getType() == EnumPowerMode.PRODUCE && engine.getType() != EnumPowerMode.PRODUCE;
	}
	
	/**
	 * Producers take no power; others take it while their store is not full.
	 */
	@Override
	public boolean needPowerFrom(ITileNeonEngine engine, EnumFacing side)
	{
		return getType() != EnumPowerMode.PRODUCE && energy < getMaxPower();
	}
	
	@Override
	public EnumPowerMode getType()
	{
		return EnumPowerMode.USE;
	}
	
	/**
	 * Slots 0-8 take chips, 9 a core, 10-12 RAM, one item each.
	 */
	private class InventoryModules implements IInventory
	{
		ItemStack[] items = new ItemStack[13];
		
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
		
		@Override
		public ItemStack func_70298_a(int slot, int amount)
		{
			ItemStack it = items[slot];
			if(it == null)
			{
				return null;
			}
			if(it.field_77994_a <= amount)
			{
				items[slot] = null;
			}
			else
			{
				it = it.func_77979_a(amount);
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
			return 1;
		}
		
		@Override
		public void func_70296_d()
		{
			TileEntityModificationBase.this.func_70296_d();
		}
		
		@Override
		public boolean func_70300_a(EntityPlayer player)
		{
			return HelperResearch.isUseable(player, TileEntityModificationBase.this);
		}
		
		@Override
		public void func_174889_b(EntityPlayer player) { }
		
		@Override
		public void func_174886_c(EntityPlayer player) { }
		
		@Override
		public boolean func_94041_b(int slot, ItemStack stack)
		{
			if(slot < 9)
			{
				return stack.func_77973_b() instanceof ItemChip;
			}
			if(slot == 9)
			{
				return stack.func_77973_b() instanceof ItemCore;
			}
			return stack.func_77973_b() instanceof ItemRam;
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
			items = new ItemStack[items.length];
		}
		
		@Override
		public String func_70005_c_()
		{
			return "container.chipset";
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
}
