/*
 * Generator that burns one crystal together with one fuel item to produce energy, one unit per
 * burn step, and yields neon dust in slot 2 when a burn finishes. Each updateTile runs twenty
 * steps. A step may start a burn, spend one unit of burntime only if addPower accepts the energy,
 * and then clear empty stacks. The burn length is the fuel value from getItemFuel times the
 * crystal's multiplier from getCristalPower. burntime and maxbruntime are persisted and exposed as
 * property 1.
 */
package dalrolin.common.block.machines;

import dalrolin.api.EnumLogistic;
import dalrolin.api.EnumLogisticMode;
import dalrolin.api.LogisticStorage;
import dalrolin.api.interfaces.ITileLogisticSided;
import dalrolin.api.interfaces.ITileNeonEngine;
import dalrolin.api.interfaces.ITilePropertyStorage;
import dalrolin.common.block.FPBlocks;
import dalrolin.common.item.ItemChip;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

public class TileEntityPlasmaGenerator extends TileEntityMachineBase implements ITileNeonEngine, ISidedInventory, ITilePropertyStorage, ITileLogisticSided
{	
	int burntime =0;
	int maxbruntime =0;
	
	private LogisticStorage storage = new LogisticStorage(EnumLogisticMode.ENERGIE, EnumLogisticMode.ITEMS);
	
	public TileEntityPlasmaGenerator() 
	{
		storage.setDefaut(EnumLogistic.IN, EnumLogisticMode.ITEMS);
		storage.setDefaut(EnumLogistic.OUT, EnumLogisticMode.ENERGIE);
		storage.removeState(EnumLogistic.IN, EnumLogisticMode.ENERGIE);
		storage.removeState(EnumLogistic.INOUT, EnumLogisticMode.ENERGIE);
		
	}
	
	@Override
	public void updateTile() 
	{
		// Twenty steps per call, so one call can add up to 20 energy and can start a new burn on
		// any step where the previous one has ended.
		for (int n = 0; n < 20; n++)
		{
			if(items[0]!=null && items[1]!=null)
			{
				// A new burn starts only when none is running and the output slot holds fewer than
				// 64 items.
				if(burntime<=0 && (items[2]==null || items[2].field_77994_a<64)) //0==Food 1==Cristall
				{
					// The crystal is accepted in either input slot, with the other slot supplying
					// the fuel, even though func_94041_b places food in 0 and crystal in 1.
					if(items[0].func_77973_b()==Item.func_150898_a(FPBlocks.cristal))
					{
						int bur = getItemFuel(items[1]);
						if(bur>0)
						{
							// For example, a fuel value of 200 with a crystal multiplier of 3
							// gives burntime = maxbruntime = 600. One item is taken from each
							// input stack.
							maxbruntime = burntime =bur * getCristalPower(items[0]);
							items[0].field_77994_a--;
							items[1].field_77994_a--;
						}
						
					}
					else if(items[1].func_77973_b()==Item.func_150898_a(FPBlocks.cristal)) 
					{
						int bur = getItemFuel(items[0]);
						if(bur>0)
						{
							maxbruntime = burntime =bur * getCristalPower(items[1]);
							items[0].field_77994_a--;
							items[1].field_77994_a--;
						}
					}
					if(burntime>0)
					{
						field_145850_b.func_175689_h(field_174879_c);
					}
				}
			}
			if(burntime>0)
			{ 
				// burntime only drops when the energy is accepted, so when addPower refuses, the
				// burn pauses instead of wasting fuel.
				if( addPower(1))
				{
					burntime--;
					if(burntime<=0)
					{
						if(System.currentTimeMillis() % 10 == 0)//10%
						{
							burntime = maxbruntime;
							// Clearing maxbruntime means that if the repeat lands again when this
							// bonus burn ends, it grants a burn of 0 instead of a second full one.
							maxbruntime = 0;
						}
						else
						{
							if(items[2]!=null)
							{
								// An existing output stack is increased only if it carries the
								// dustNeon ore ID. Otherwise the dust from this burn is not added.
								int neonId = OreDictionary.getOreID("dustNeon");
								int[] ids = OreDictionary.getOreIDs(items[2]);
								for(int i : ids)
								{
									if(i==neonId)
									{
										items[2].field_77994_a++;
										break;
									}
								}
							}
							else
							{
								// An empty output slot receives a copy of the first registered
								// dustNeon stack, forced to a count of 1.
								items[2] = OreDictionary.getOres("dustNeon").get(0).func_77946_l();
								items[2].field_77994_a=1;
							}
						}
						field_145850_b.func_175689_h(field_174879_c);
					}
				}
			}		
			
			// Emptied input stacks are nulled on every step, so the null checks at the top stop
			// any further burn from starting.
			if(items[0]!=null)
			{
				if(items[0].field_77994_a<=0)
				{
					items[0]=null;
				}
			}
			if(items[1]!=null)
			{
				if(items[1].field_77994_a<=0)
				{
					items[1]=null;
				}
			} 
		}
		
		
	}
	
	private int getCristalPower(ItemStack item)
	{
		if(item.func_77973_b()==Item.func_150898_a(FPBlocks.cristal))
		{
			int m=item.func_77952_i();
			// Maps the crystal's metadata to a multiplier: 12 gives 2, 3 gives 3, 6 gives 4, 9
			// gives 5, and any other value gives 1. A non-crystal stack gives 0.
			return m==12? 2 : m==3? 3: m==6? 4: m==9? 5: 1;
		}
		return 0;
	}
	
	public int getItemFuel(ItemStack item) 
	{
		Item i = item.func_77973_b();
		// The production chip scales the fuel value, truncated to an int. For example, a chip
		// power of 0.5 gives 1 + 5 = 6, and no chip gives 1.
		int factor = (int) (1 + (10 *getChipPower(ItemChip.ProduktionChip)));
		
		if(i instanceof ItemFood)
		{
			ItemFood it = (ItemFood)i;
			// For food, the two food values are multiplied together and by 100, then scaled by
			// factor. For example, 4 × 100 × 0.3 = 120, which becomes 720 when factor is 6.
			return (int)((it.func_150905_g(item) * 100 * it.func_150906_h(item))*factor);
		}
		if(i==Items.field_151129_at || (i==Items.field_151044_h&&item.func_77952_i()==0) || i==Item.func_150898_a(Blocks.field_150402_ci))
		{
			return 0;//excluded as fuel
		}
		if(TileEntityFurnace.func_145954_b(item))//func_145952_a is the Time it needs to burn in Furnaces
		{
			// For other fuels, the furnace burn time is doubled and scaled. For example, 300 × 2 ×
			// 6 = 3600.
			return TileEntityFurnace.func_145952_a(item)*2*factor;
		}
		return 0;
	}
	
	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		// These keys must match the ones read back in func_145839_a.
		nbt.func_74768_a("burntime", burntime);
		nbt.func_74768_a("maxburntime", maxbruntime);
		storage.writeToNBT(nbt);
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		burntime = nbt.func_74762_e("burntime");
		maxbruntime = nbt.func_74762_e("maxburntime");
		storage.readFromNBT(nbt);
	}
	

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) 
	{
		// Slot 0 takes food, slot 1 takes crystal, and slot 2 (the output) accepts nothing
		// directly.
		if(slot==0)
			return stack.func_77973_b() instanceof ItemFood;
		else if(slot==1)
			return stack.func_77973_b() == Item.func_150898_a(FPBlocks.cristal);
		else if (slot==2)
			return false;
		return true;
	}
	
	@Override
	public int[] func_180463_a(EnumFacing side) 
	{
		return new int[] {0,1,2};
	}

	@Override
	public boolean func_180462_a(int slot, ItemStack item, EnumFacing side) 
	{
		if(!storage.canInsert(side, EnumLogisticMode.ITEMS))
			return false;		
		// Automation can fill only the two input slots, and only when the side is configured to
		// accept items.
		return (slot==0||slot==1) && func_94041_b(slot,item);
	}
	
	@Override
	public boolean func_180461_b(int slot, ItemStack item, EnumFacing side) 
	{
		if(!storage.canExtract(side, EnumLogisticMode.ITEMS))
			return false;
		// Only the neon output in slot 2 can be pulled out, again subject to the side's item
		// configuration.
		return slot==2;
	} 
	
	@Override
	public EnumPowerMode getType()
	{
		return EnumPowerMode.PRODUCE;
	}
	
	@Override
	public boolean isWorking() 
	{
		return true;
	}
	
	@Override
	public boolean canPowerTo(ITileNeonEngine other, EnumFacing side) 
	{
		// Energy leaves only when the superclass allows it and this side's energy setting permits
		// extraction.
		return super.canPowerTo(other, side) && storage.canExtract(side, EnumLogisticMode.ENERGIE);
	}
	
	@Override
	public boolean needPowerFrom(ITileNeonEngine other, EnumFacing side) 
	{
		return super.needPowerFrom(other, side) && storage.canInsert(side, EnumLogisticMode.ENERGIE);
	}
	
	@Override
	public int getDefaultEngine() 
	{
		// Reports the remaining burntime, not the energy output.
		return burntime;
	}
	
	public int getProgress()
	{
		return burntime;
	}
	
	
	@SideOnly(Side.CLIENT)
	public void setProgress(int i) 
	{
		this.burntime = i;
	}
	
	public boolean isBurning() 
	{
		return burntime > 0;
	}

	@Override
	public int getProperty(int id) 
	{
		switch(id)
		{
		// The ids here must agree with setProperty and with getPropertyCount, which returns 2.
		case 0:return energy;
		case 1:return burntime;
		default:return 0;
		}
	}

	@Override
	public void setProperty(int id, int value) 
	{
		switch(id)
		{
		case 0:energy = value;break;
		case 1:burntime = value;break;
		default:break;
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
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newSate) 
	{
		// Returning false while the block is still a BlockPlasmaGenerator keeps this tile entity
		// and its burn state across block state changes.
		if(newSate.func_177230_c() instanceof BlockPlasmaGenerator)
		{
			return false;
		}
		return super.shouldRefresh(world, pos, oldState, newSate);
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
	protected int getInventorySize() 
	{
		return 3;
	}
}
