/*
 * Stores neon power up to 6000 and moves it between itself, the neon items in its 14 slots and
 * neighbouring engines. Each tick on the server side it balances the storage items in slots 2 to
 * 13 so the box stays between a quarter and three quarters full, charges the item in slot 0 and
 * drains the item in slot 1. It then reports itself as a producer only while
 * FPBlocks.powerLowestBlock runs. Every change made through usePower or addPower goes to
 * onPowerChanged, which writes the fill level into the block metadata, and a LogisticStorage
 * decides per face where energy and items may flow.
 */
package dalrolin.common.block;

import dalrolin.api.EnumLogistic;
import dalrolin.api.EnumLogisticMode;
import dalrolin.api.LogisticStorage;
import dalrolin.api.interfaces.IItemNeon;
import dalrolin.api.interfaces.ITileLogisticSided;
import dalrolin.api.interfaces.ITileNeonEngine;
import dalrolin.api.interfaces.ITilePropertyStorage;

import net.minecraft.block.state.IBlockState;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.ITickable;
import net.minecraft.world.World;

public class TileEntityBaterieBox extends TileEntityInventoryBase implements ITileNeonEngine, ISidedInventory, ITickable, ITilePropertyStorage, ITileLogisticSided
{
	
	/**
	 * Kept between 0 and getMaxPower by usePower and addPower; setPower and readData assign it
	 * directly.
	 */
	public int power;
	private LogisticStorage storage;
	
	public TileEntityBaterieBox()
	{
		super();
		// INOUT is removed from the energy states, which start as IN, while item faces start as
		// INOUT.
		storage = new LogisticStorage(EnumLogisticMode.ENERGIE, EnumLogisticMode.ITEMS);
		storage.removeState(EnumLogistic.INOUT, EnumLogisticMode.ENERGIE);
		storage.setDefaut(EnumLogistic.IN, EnumLogisticMode.ENERGIE);
		storage.setDefaut(EnumLogistic.INOUT, EnumLogisticMode.ITEMS);
	}

	@Override
	protected int getInventorySize()
	{
		return 14;
	}


	@Override
	public void func_73660_a()
	{
		
		// Counts down every tick on both sides, so onPowerChanged may rewrite the metadata once it
		// reaches zero or below.
		cooldown--;
		
		if(!field_145850_b.field_72995_K)
		{
			// Up to ten balancing steps per tick, re-reading the charge each time: at 1000 of 6000
			// the ratio is about 0.17, so each step pulls one unit from every storage item, and
			// between 0.25 and 0.75 nothing moves.
			for(int i=0;i<10;i++)
			{
				float ladung = (float)getPower()/(float)getMaxPower();
				
				if(ladung < 0.25)
				{
					laden(true);
				}
				else if(ladung > 0.75)
				{
					laden(false);
				}
			}			
			
			if(items[0] != null && items[0].func_77973_b() instanceof IItemNeon)
			{
				IItemNeon ch = (IItemNeon) items[0].func_77973_b();
				// Charges the slot 0 item one unit per step, at most 29 per tick, stopping when
				// the item takes no more or the box is empty.
				for(int i=0;i<29 && ch.isNeonable(items[0]) && getPower()>0;i++)
				{
					ch.addNeon(items[0], 1);
					usePower(1);
				}
			}						
			
			if(items[1] != null && items[1].func_77973_b() instanceof IItemNeon)
			{
				IItemNeon ch = (IItemNeon) items[1].func_77973_b();
				// Drains the slot 1 item into the box, at most 29 units per tick, stopping when
				// the item is empty or the box is full.
				for(int i=0;i<29 && ch.getNeon(items[1])>0 && getPower() < getMaxPower() ;i++)
				{
					addPower(1);
					ch.addNeon(items[1], -1);
				}
			}								
		}
		
		// getType returns PRODUCE only while this call runs.
		powering = true;
		FPBlocks.powerLowestBlock(field_145850_b, field_174879_c, this);
		powering = false;
	}	
	
	private boolean powering = false;
	
	/**
	 * Moves one neon unit per item in the storage slots: drains the items into the box if aufab is true, otherwise charges them.
	 */
	private void laden(boolean aufab)
	{
		// Starts at 2 because slots 0 and 1 are the charge and drain slots; each qualifying item
		// moves at most one unit per call.
		for(int i=2;i<items.length;i++)
		{
			ItemStack it = items[i];
			if(it != null && it.func_77973_b() instanceof IItemNeon)
			{
				IItemNeon charge = ((IItemNeon)it.func_77973_b());
				if(aufab)
				{
					if(charge.getNeon(it)>0)
					{
						addPower(1);
						charge.addNeon(it, -1);
					}
				}
				else
				{
					if(charge.isNeonable(it))
					{
						charge.addNeon(it, 1);
						usePower(1);
					}
				}
			}
		}
	}
	
	
	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
	{
		// A compound with the boolean "data" set is read for power only; anything else is read as
		// the full saved state.
		if(pkt.func_148857_g().func_74767_n("data"))
		{
			readData(pkt.func_148857_g());	
		}
		else
		{
			this.func_145839_a(pkt.func_148857_g());
		}
	}	
	
	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		this.func_145841_b(nbt);
		return new S35PacketUpdateTileEntity(field_174879_c, func_145832_p(), nbt);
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
		nbt.func_74768_a("engine", power);
	}

	public void readData(NBTTagCompound nbt)
	{
		power = nbt.func_74762_e("engine");
	}
	
	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		return stack != null && stack.func_77973_b() instanceof IItemNeon;
	}

	@Override
	public int[] func_180463_a(EnumFacing side)
	{
		// Only the charge and drain slots are reachable from outside, on every side.
		return new int[]{0,1};
	}

	@Override
	public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction)
	{
		// Index and stack are ignored; insertion depends only on the face's item mode.
		return storage.canInsert(direction, EnumLogisticMode.ITEMS);
	}

	@Override
	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction)
	{
		return storage.canExtract(direction, EnumLogisticMode.ITEMS);
	}


	@Override
	public int getPower()
	{
		return power;
	}

	@Override
	public int getMaxPower()
	{
		return 6000;
	}

	@Override
	public boolean usePower(int e)
	{
		if(power-e>=0)
		{
			power -= e;
			onPowerChanged();
			return true;
		}
		return false;
	}

	@Override
	public boolean addPower(int e)
	{
		// An overshoot clamps power to 6000 and returns false without calling onPowerChanged: at
		// 5990, adding 20 leaves 6000.
		if(getPower()+e<=getMaxPower())
		{
			power += e;
			onPowerChanged();
			return true;
		}
		power = getMaxPower();
		return false;
	}

	/**
	 * is called if the tile wants to know if he can consume neon from engine (like a direction)
	 */
	@Override
	public boolean needPowerFrom(ITileNeonEngine engine, EnumFacing side)
	{
		if(!storage.canInsert(side, EnumLogisticMode.ENERGIE))
			return false;
		boolean b = getPower()<getMaxPower();
		// Accepts only from an engine more than half full: one with maximum 200 must hold at least
		// 101.
		return engine.getMaxPower() / 2F < engine.getPower() ? b : false;
	}

	/**
	 * a tile is checking if he can send neon to the engine
	 */
	@Override
	public boolean canPowerTo(ITileNeonEngine engine, EnumFacing side)
	{
		if(!storage.canExtract(side, EnumLogisticMode.ENERGIE))
			return false;
		return engine.getType()!=EnumPowerMode.PRODUCE;
	}

	@Override
	public EnumPowerMode getType()
	{
		return powering ? EnumPowerMode.PRODUCE : EnumPowerMode.USE;
	}

	@Override
	public void setPower(int e)
	{
		power=e;
	}
	

	@Override
	public int getProperty(int id) 
	{
		switch(id)
		{
			case 0:
				return getPower();
		}
		return 0;
	}

	@Override
	public void setProperty(int id, int value)
	{
		switch(id)
		{
			case 0:
				setPower(value);
		}
		
	}

	@Override
	public int getPropertyCount()
	{
		return 1;
	}

	
	
	@Override
	public IChatComponent func_145748_c_()
	{
		return null;
	}
	
	@Override
	public EnumLogistic getModeForFace(EnumFacing face, EnumLogisticMode mode)
	{
		return storage.getModeForFace(face, mode);
	}

	@Override
	public boolean setModeForFace(EnumFacing face, EnumLogistic log, EnumLogisticMode mode)
	{
		return storage.setModeForFace(face, log, mode);
	}

	@Override
	public EnumLogisticMode[] getLogisticModes()
	{
		return storage.getLogisticModes();
	}
	
	private int cooldown = 20;
	/**
	 * Updates the block metadata to show the current fill level, at most once every 20 ticks.
	 */
	private void onPowerChanged()
	{
		// Worked example: 3000 of 6000 gives p 0.5, fill 4, fillH 2, so meta is mode plus 6; 5000
		// gives fill 6 and fillH 3; a full box gives fillH 4.
		float p = (float)power/(float)getMaxPower();
		
		int mode = func_145832_p()%3;

		
		int fill = (int) (p*8);
		
		int fillH = fill/2;
		
		// Rounds half the eighths up, so a fill from 1 to 8 maps to steps 1 to 4.
		if(fillH*2<fill)
			fillH++;
		
		int meta = mode + 3 * fillH;
		
		// While cooldown is positive the write is skipped, so the block state changes at most once
		// per 20 ticks and a skipped level waits for a later power change.
		if(meta != func_145832_p() && cooldown <=0)
		{
			field_145850_b.func_175656_a(field_174879_c, FPBlocks.baterieBox.func_176223_P().func_177226_a(FPBlocks.META(14), meta));	
			cooldown = 20;
		}
	}

	@Override
	public void func_174888_l() 
	{
	}
	
	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
	{
		// True only when the block itself changes, so metadata rewrites from onPowerChanged keep
		// this tile entity and its power.
		return oldState.func_177230_c() != newState.func_177230_c();
	}

}
