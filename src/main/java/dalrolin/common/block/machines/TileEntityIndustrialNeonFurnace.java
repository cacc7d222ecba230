/*
 * Runs a crafting machine that, on each server-side tick, matches input slots 0 to 2 against
 * FPIndustrialNeonFurnaceManager recipes and moves finished output into slots 3 to 5. A recipe
 * takes part only when the stored support points (bonus) cover its cost and the owner's research
 * data allows its output. progress rises by at most one per tick while a recipe fits and has room,
 * and at 11 the inputs are consumed, the output is placed and bonus is charged. A LogisticStorage
 * decides per face whether items, energy and support may enter or leave. getProperty and
 * setProperty expose energy, progress, bonus and the use flags under ids 0 to 3.
 */
package dalrolin.common.block.machines;

import dalrolin.api.EnumLogistic;
import dalrolin.api.EnumLogisticMode;
import dalrolin.api.LogisticStorage;
import dalrolin.api.interfaces.ITileLogisticSided;
import dalrolin.api.interfaces.ITileNeonEngine;
import dalrolin.api.interfaces.ITilePropertyStorage;
import dalrolin.api.interfaces.ITileSupportAble;
import dalrolin.api.interfaces.ITileWithOwner;
import dalrolin.common.block.FPBlocks;
import dalrolin.common.block.TileEntityScannerBlock;
import dalrolin.common.crafting.FPIndustrialNeonFurnaceManager;
import dalrolin.common.crafting.IndNeonRecipe;
import dalrolin.common.item.ItemChip;
import dalrolin.common.research.CustomPlayerData;

import java.util.UUID;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;

public class TileEntityIndustrialNeonFurnace extends TileEntityMachineBase implements ISidedInventory, ITilePropertyStorage, ITileLogisticSided, ITileSupportAble, ITileWithOwner
{
	
	/**
	 * Property id for progress, used as the case label in getProperty and setProperty.
	 */
	public static final int FIELD_PROGRESS = 1;

	/**
	 * One flag per input slot, taken from the manager after matching and packed into a single int
	 * as property 3.
	 */
	public boolean[] uses = new boolean[3];
	
	/**
	 * progress counts ticks toward 11. bonus holds support points, capped at getMaxSupport by
	 * addSupport and reduced by each recipe's getSupport when a craft completes.
	 */
	private int progress=0, bonus=0;
	
	private LogisticStorage storage;
	private UUID owner;
	
	public TileEntityIndustrialNeonFurnace()
	{
		super();
		owner = new UUID(0, 0);
		// Every mode starts as input on all faces. The removeState calls below take OUT and INOUT
		// away for energy and support, and INOUT for items, so only items can also be set to
		// leave.
		storage = new LogisticStorage(EnumLogisticMode.ENERGIE, EnumLogisticMode.ITEMS, EnumLogisticMode.SUPPORT);
		storage.setDefaut(EnumLogistic.IN, EnumLogisticMode.ITEMS);
		storage.setDefaut(EnumLogistic.IN, EnumLogisticMode.ENERGIE);
		storage.setDefaut(EnumLogistic.IN, EnumLogisticMode.SUPPORT);
		
		storage.removeState(EnumLogistic.OUT, EnumLogisticMode.ENERGIE);
		storage.removeState(EnumLogistic.INOUT, EnumLogisticMode.ENERGIE);
		storage.removeState(EnumLogistic.INOUT, EnumLogisticMode.ITEMS);
		storage.removeState(EnumLogistic.INOUT, EnumLogisticMode.SUPPORT);
		
		storage.removeState(EnumLogistic.OUT, EnumLogisticMode.SUPPORT);
	}
	
	@Override
	public void updateTile() 
	{
		field_145850_b.func_175689_h(field_174879_c);
		if(!field_145850_b.field_72995_K)
		{
			func_145836_u();
			IBlockState state = field_145850_b.func_180495_p(field_174879_c);
			// An air block at this position ends the tick before any recipe work.
			if(state.func_177230_c().isAir(field_145850_b, field_174879_c))
			{
				return;
			}
			state.func_177230_c().func_176201_c(state);
			
			// getMatchingRecipes fills the manager's use flags, and getAndClearUses must come
			// right after to read and reset the flags from this match.
			uses = new boolean[3];
			IndNeonRecipe[] recipes = FPIndustrialNeonFurnaceManager.instance.getMatchingRecipes(new ItemStack[]{items[0], items[1], items[2]});
			uses = FPIndustrialNeonFurnaceManager.instance.getAndClearUses();
		
			// up keeps progress to one step per tick even when several recipes fit. reset delays
			// zeroing progress until all recipes of this tick have run.
			boolean up = false, reset = false;
			for (IndNeonRecipe recipe : recipes) 
			{
				if(recipe!=null)
				{
					if(bonus >= recipe.getSupport())
					{
					
						ItemStack out = recipe.getOutput();
						
						//Research stuff
						CustomPlayerData data = CustomPlayerData.getDataFromUUID(owner);
						if(data==null || data.canProduce(out))
						{
							;
						}
						else
							continue;
						
						// A fresh flag array is passed, so this check leaves uses unchanged.
						if(recipe.match(new ItemStack[]{items[0], items[1], items[2]} , new boolean[3]) && out!=null)
						{
						
							// Takes the first output slot that is empty or holds a matching stack
							// with room. Example: slot 3 holds 60 and the output is 4, so 64 fits
							// and slot 3 is chosen; with an output of 5 the search moves on to
							// slot 4.
							int slot = -1;
							for (int i = 3; i < 6; i++) 
							{
								if(items[i]==null)
								{
									slot = i;
									break;
								}
								else if(out.func_77969_a(items[i]) && items[i].field_77994_a + out.field_77994_a <= 64)
								{
									slot = i;
									break;
								}
							}
							// With no output slot, progress does not advance for this recipe.
							if(slot>=0)
							{
								if(!up)
								{
									progress += 1;
									up = true;
								}
								if(progress>=11 && !field_145850_b.field_72995_K)
								{
									reset = true;
									bonus -= recipe.getSupport();
									uses = new boolean[3];
									if(this.items[slot] == null)
									{
										// recipe.use consumes the inputs, and the output is placed
										// only if it reports success.
										if(recipe.use(new ItemStack[]{items[0], items[1], items[2]}))
										{
											items[slot] = out;
										}
									}
									else if(items[slot].field_77994_a + out.field_77994_a <= 64)
									{
										if(recipe.use(new ItemStack[]{items[0], items[1], items[2]}))
										{
											items[slot].field_77994_a += out.field_77994_a;
										}
									}
									else
									{
										if(recipe.use(new ItemStack[]{items[0], items[1], items[2]}))
										{
											int n = 64 - items[slot].field_77994_a;
											items[slot].field_77994_a = 64;
											out.field_77994_a = n;
											for (int i = 3; i < 6; i++) 
											{
												if(items[i]==null)
												{
													items[i] = out;
													break;
												}
												else if(out.func_77969_a(items[i]) && items[i].field_77994_a + n <= 64)
												{
													items[i].field_77994_a += out.field_77994_a;
													break;
												}
											}
										}
									}
								}
								// Clears stacks that consuming the inputs left at zero or below.
								for (int i = 0; i < items.length; i++) 
								{
									if(items[i]!=null && items[i].field_77994_a<=0)
									{
										items[i]=null;
									}
								}
							}
						}	
					}
				}
			}
			if(reset)
			{
				progress = 0;
			}
			// With no matching recipes at all, progress falls back to 0.
			if(recipes==null || recipes.length==0)
			{
				progress = 0;
			}
			
			// Support points are passed to neighbours only while some are stored and the support
			// chip has power.
			if(this.getSupport()>0)
			{
				if(getChipPower(ItemChip.SupportChip)>0)
				{
					FPBlocks.sendSupportPoints(field_145850_b, field_174879_c, this);
				}
			}
		}
	}

	@Override
	public boolean isWorking()
	{
		return progress > 0;
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		// Saves the face settings and the owner as two longs. progress and bonus go through
		// writeData instead.
		super.func_145841_b(nbt);		
		storage.writeToNBT(nbt);		
		nbt.func_74772_a("uuid1", owner.getMostSignificantBits());
		nbt.func_74772_a("uuid2", owner.getLeastSignificantBits());
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		storage.readFromNBT(nbt);
		owner = new UUID(nbt.func_74763_f("uuid1"), nbt.func_74763_f("uuid2"));
	}
	
	@Override
	public void writeData(NBTTagCompound nbt)
	{
		super.writeData(nbt);
		nbt.func_74768_a("progress", progress);
		nbt.func_74768_a("bonus", bonus);
	}

	@Override
	public void readData(NBTTagCompound nbt)
	{
		super.readData(nbt);
		progress = nbt.func_74762_e("progress");
		bonus = nbt.func_74762_e("bonus");
	}
	
	
	@Override
	public boolean func_94041_b(int slot, ItemStack stack) 
	{
		return true;
	}

	@Override
	public int[] func_180463_a(EnumFacing side) 
	{
		// Every side sees all six slots. The insert and extract checks below limit what may
		// actually move.
		return new int[]{0,1,2,3,4,5};
	}

	@Override
	public boolean func_180462_a(int slot, ItemStack item, EnumFacing side) 
	{
		// Items may enter only through faces that allow item input, and only into input slots 0 to
		// 2.
		if(!storage.canInsert(side, EnumLogisticMode.ITEMS))
			return false;
		if((slot<0 || slot>2))
			return false;
		return func_94041_b(slot, item);
	}

	@Override
	public boolean func_180461_b(int slot, ItemStack it, EnumFacing side) 
	{
		// Items may leave only through faces that allow item output, and only from output slots 3
		// to 5.
		if(!storage.canExtract(side, EnumLogisticMode.ITEMS))
			return false;
	
		if((slot<3 || slot>5))
			return false;
		
		return true;
	}

	@Override
	public int getProperty(int id) 
	{
		// Ids 0 to 3 map to energy, progress, bonus and the packed use flags. Any other id reads
		// as 0, and setProperty ignores it, matching getPropertyCount of 4.
		switch (id) 
		{
		case 0:
			return energy;
		case FIELD_PROGRESS:
			return progress;
		case 2:
			return bonus;
		case 3:
			return TileEntityScannerBlock.booleanToInt(uses);
		default:
			return 0;
		}
	}

	@Override
	public void setProperty(int id, int value) 
	{
		switch (id) 
		{
		case 0:
			energy = value;
			break;
		case FIELD_PROGRESS:
			progress = value;
			break;
		case 2:
			bonus = value;
			break;
		case 3:
			uses = TileEntityScannerBlock.intToBool(uses, value);
			break;			
		default:
			break;
		}
	}
	
	@Override
	public int getPropertyCount() 
	{
		return 4;
	}

	@Override
	public void func_174888_l() 
	{
		
	}
	
	@Override
	public int getDefaultEngine() 
	{
		// The machine reports 10 more than the base value while progress is above 0.
		return super.getDefaultEngine() + ((isWorking()) ? 10 : 0);
	}
	
	public boolean isBurning()
	{
		return this.progress > 0;
	}
	
	public float getProgress()
	{
		// Fraction of the 11 ticks a craft takes. Example: progress 5 gives 5/11, about 0.45.
		return this.progress / (float)11;
	}

	@Override
	public ITileNeonEngine.EnumPowerMode getType() 
	{
		return ITileNeonEngine.EnumPowerMode.USE;
	}
	
	@Override
	public boolean canPowerTo(ITileNeonEngine engine, EnumFacing side)
	{
		// Energy moves only where both the base class and the face settings allow it.
		return super.canPowerTo(engine, side) && storage.canExtract(side, EnumLogisticMode.ENERGIE);
	}
	
	@Override
	public boolean needPowerFrom(ITileNeonEngine engine, EnumFacing side)
	{
		return super.needPowerFrom(engine, side) && storage.canInsert(side, EnumLogisticMode.ENERGIE);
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
	
	@Override
	public boolean isSupportAble(EnumFacing side)
	{
		return storage.canInsert(side, EnumLogisticMode.SUPPORT);
	}

	@Override
	public ITileSupportAble.EnumSupportType getSupportType() 
	{
		return ITileSupportAble.EnumSupportType.USER;
	}

	@Override
	public void addSupport(int i) 
	{
		// Example: bonus 1000 plus 50 is clamped to 1024.
		bonus += i;
		if(bonus>this.getMaxSupport())
			bonus = this.getMaxSupport();
	}

	@Override
	public void useSupport(int i) 
	{
		// Never goes below 0, even when more is used than stored.
		bonus -= i;
		if(bonus < 0)
		{
			bonus = 0;
		}
	}
	
	@Override
	public int getSupport() 
	{
		return bonus;
	}
	
	@Override
	public int getMaxSupport() 
	{
		return 32*32;
	}
	

	@Override
	public boolean needSupport() 
	{
		// Accepts support until bonus reaches 1024.
		return this.getSupport()<getMaxSupport();
	}

	@Override
	public void support() {}

	@Override
	protected int getInventorySize() 
	{
		// Slots 0 to 2 are inputs and 3 to 5 are outputs.
		return 6;
	}

	@Override
	public void setOwner(EntityPlayer pl) 
	{
		owner = pl.func_146103_bH().getId();
	}

	@Override
	public boolean isOwner(EntityPlayer pl) 
	{
		// A null owner lets any player pass. Otherwise only the player whose profile id matches
		// does.
		if(owner==null)
			return true;
		return owner.equals(pl.func_146103_bH().getId());
	}
	
	
}
