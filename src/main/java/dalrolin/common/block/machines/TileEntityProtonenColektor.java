/*
 * Passive generator that adds energy on every update, based on sky light above the block and the
 * dimension, with a bonus under one world condition, all scaled by the production chip. Its single
 * slot holds a neon item, which is filled by one or more units per update at one energy each. With
 * a support chip installed, it also lowers the damage value of batteries held by adjacent
 * collectors, paying one energy per battery. The computed power is exposed as property 0 and as
 * getDefaultEngine.
 */
package dalrolin.common.block.machines;

import dalrolin.api.EnumLogistic;
import dalrolin.api.EnumLogisticMode;
import dalrolin.api.LogisticStorage;
import dalrolin.api.interfaces.IItemNeon;
import dalrolin.api.interfaces.ITileLogisticSided;
import dalrolin.api.interfaces.ITileNeonEngine;
import dalrolin.api.interfaces.ITilePropertyStorage;
import dalrolin.common.FPMain;
import dalrolin.common.item.ItemBaterie;
import dalrolin.common.item.ItemChip;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.EnumSkyBlock;

public class TileEntityProtonenColektor extends TileEntityMachineBase implements ISidedInventory, ITilePropertyStorage, ITileLogisticSided
{

	public float power;
	private LogisticStorage storage;
	
	public TileEntityProtonenColektor() 
	{
		storage = new LogisticStorage(EnumLogisticMode.ENERGIE, EnumLogisticMode.ITEMS);
		storage.setDefaut(EnumLogistic.OUT, EnumLogisticMode.ENERGIE);
		storage.setDefaut(EnumLogistic.IN, EnumLogisticMode.ITEMS);
		storage.removeState(EnumLogistic.INOUT, EnumLogisticMode.ENERGIE);
		storage.removeState(EnumLogistic.IN, EnumLogisticMode.ENERGIE);
	}
	
	@Override
	public void updateTile()
	{
		// Sky light at the block above, minus a world-dependent value. It is clamped to 0 on the
		// next line, so the result is never negative.
		int light = field_145850_b.func_175642_b(EnumSkyBlock.SKY, field_174879_c.func_177984_a()) - field_145850_b.func_72967_a(1);
		light = light < 0 ? 0 : light;

		// In the dimension dimMenelausID the base is a flat 10. Elsewhere it is 5 plus light, for
		// example 5 + 10 = 15.
		power = field_145850_b.field_73011_w.func_177502_q()== FPMain.dimMenelausID ? 10 : 5 + light;
		if(field_145850_b.func_72911_I())
		{
			power+=5;
		}
		
		// Multiplier of 0.25 plus the chip power. For example, (15 + 5) × 0.25 = 5 with no chip,
		// and × 1.25 = 25 with a chip power of 1.
		power *= 0.25F + getChipPower(ItemChip.ProduktionChip);
		
		// The stored energy is capped at getMaxPower after adding.
		energy += power;
		if(energy>getMaxPower())
		{
			energy = getMaxPower();
		}
		
		if(items[0]!=null && items[0].func_77973_b() instanceof IItemNeon)
		{
			IItemNeon nItem = (IItemNeon) items[0].func_77973_b();
			if(nItem.isNeonable(items[0]))
			{
				// One fill unit, plus one more per whole unit of production chip power. The loop
				// stops early once the item can take no more neon.
				int count = 1;
				count += getChipPower(ItemChip.ProduktionChip);
				for(int i=0;i<count;i++)
				{
					if(nItem.isNeonable(items[0]))
					{
						nItem.addNeon(items[0], 1);
						usePower(1);
					}
					else
					{
						break;
					}
				}
			}
		}
		
		float supp = getChipPower(ItemChip.SupportChip);
		if(supp> 0)
		{
			TileEntity tile = null;
			
			// Offsets to the six face-adjacent positions: up, down, east, west, south and north.
			int[][] tab = new int[][]{{0,1,0},{0,-1,0},{1,0,0},{-1,0,0},{0,0,1},{0,0,-1}}; 
						
			for(int i=0;i<6;i++)
			{
				tile = field_145850_b.func_175625_s(field_174879_c.func_177982_a(tab[i][0],tab[i][1],tab[i][2]));
				if(tile instanceof TileEntityProtonenColektor)
				{
					TileEntityProtonenColektor col = (TileEntityProtonenColektor) tile;
					System.out.println(col);
					if(col.items[0]!=null && col.items[0].func_77973_b() instanceof ItemBaterie)
					{
						// A battery at damage 0 is left alone. Otherwise its damage drops by one
						// for each adjacent collector holding one, at a cost of one energy each.
						if(col.items[0].func_77952_i()>0)
						{
							col.items[0].func_77964_b(col.items[0].func_77952_i()-1);
							usePower(1);
						}
					}
				}
			}
			
			
		}
	}
	
	
	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
	}
	

	@Override
	public boolean isWorking() 
	{
		return true;
	}

	@Override
	public int getDefaultEngine() 
	{
		// Reports the power from the last update, truncated to an int.
		return (int) power;
	}

	@Override
	public int func_70302_i_() 
	{
		return 1;
	}

	@Override
	public String func_70005_c_() 
	{
		return "protonenCollector";
	}

	@Override
	public boolean func_145818_k_() 
	{
		return true;
	}

	@Override
	public int func_70297_j_() 
	{
		return 1;
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) 
	{
		// Only slot 0 exists for items. A null stack is accepted, and a neon item is accepted only
		// while isNeonable is true, so full items are refused.
		if(slot!=0)
		{
			return false;
		}
		else
		{
			if(stack==null)
				return true;
			if(stack.func_77973_b() instanceof IItemNeon)
			{
				return ((IItemNeon)stack.func_77973_b()).isNeonable(stack);
			}
		}
		return false;
	}

	
	@Override
	public int[] func_180463_a(EnumFacing side) 
	{
		return new int[]{0};
	}

	@Override
	public boolean func_180462_a(int slot, ItemStack item, EnumFacing side) 
	{
		// Insertion needs both an acceptable stack and a side configured to take items.
		return func_94041_b(slot,item) && storage.canInsert(side, EnumLogisticMode.ITEMS);
	}

	
	@Override
	public boolean func_180461_b(int slot, ItemStack item, EnumFacing side) 
	{
		if(!storage.canExtract(side, EnumLogisticMode.ITEMS))
			return false;		
		return true;
	}

	@Override
	public ITileNeonEngine.EnumPowerMode getType()
	{
		return ITileNeonEngine.EnumPowerMode.PRODUCE;
	}
	
	
	@Override
	public int getProperty(int id) 
	{
		switch(id)
		{
		// Property 0 is the power truncated to an int. setProperty writes the value back as a
		// float.
		case 0:return (int) power;
		default:return 0;
		}
	}

	@Override
	public void setProperty(int id, int value) 
	{
		switch(id)
		{
		case 0:power = value;return;
		default:return;
		}		
	}

	@Override
	public int getPropertyCount() 
	{
		return 1;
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
	public void func_174889_b(EntityPlayer player)
	{
		
	}

	@Override
	public void func_174886_c(EntityPlayer player) 
	{
		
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
	public boolean needPowerFrom(ITileNeonEngine other, EnumFacing side) 
	{
		return super.needPowerFrom(other, side) && storage.canInsert(side, EnumLogisticMode.ENERGIE);
	}
	
	@Override
	public boolean canPowerTo(ITileNeonEngine other, EnumFacing side) 
	{
		return super.canPowerTo(other, side) && storage.canExtract(side, EnumLogisticMode.ENERGIE);
	}
	
	@Override
	protected int getInventorySize() 
	{
		return 1;
	}

}
