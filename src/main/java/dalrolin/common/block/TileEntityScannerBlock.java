/*
 * Scans an item stack against the research tree for one player and records the outcome as a state,
 * a chosen research and a progress fraction. searchForItems narrows the candidates in stages:
 * getBase, then removeResearched, then removeUnresearchable, then the aspect checks. Each stage
 * sets state before its emptiness check, so an early return leaves the state of the stage that
 * emptied the list. On success slot 1 receives a blueprint. The aspect toggles live in a boolean
 * array that is packed into an int bitmask for NBT and for the four numbered properties, and
 * research-request packets are answered with the chosen research.
 */
package dalrolin.common.block;

import dalrolin.api.EnumAspects;
import dalrolin.api.EnumScannerState;
import dalrolin.api.FunkPacket;
import dalrolin.api.interfaces.ITileNetwork;
import dalrolin.api.interfaces.ITilePropertyStorage;
import dalrolin.common.item.ItemResearchBlueprint;
import dalrolin.common.network.FunkPacketGetResearch;
import dalrolin.common.research.CustomPlayerData;
import dalrolin.common.research.Research;
import dalrolin.common.research.ResearchManager;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class TileEntityScannerBlock extends TileEntityInventoryBase implements ITileNetwork, ITilePropertyStorage
{
	private Research searched;
	private float progress=0f;
	/**
	 * One flag per EnumAspects button, indexed by ordinal; the flags are packed as bits, so at
	 * most 32 fit.
	 */
	private boolean[] aspects = new boolean[EnumAspects.buttons.length];
	public EnumScannerState state;
	
	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		
		// The research key is only written when set, and loading keeps the old research if the key
		// is absent.
		if(searched!=null)
		{
			nbt.func_74768_a("searched", searched.id);
		}
		nbt.func_74776_a("progress", progress);
		nbt.func_74768_a("aspects", getAspects());
		// -1 stands for a null state, here, when loading and in property 2.
		nbt.func_74768_a("state", state==null ? -1 : state.ordinal());
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		
		if(nbt.func_74764_b("searched"))
		{
			searched = ResearchManager.getById(nbt.func_74762_e("searched"));
		}
		progress = nbt.func_74760_g("progress");
		setAspects(nbt.func_74762_e("aspects"));
		int st = nbt.func_74762_e("state");
		if(st==-1)
		{
			state=null;
		}
		else
		{
			state=EnumScannerState.values()[st];
		}
	}
	
	@Override
	protected int getInventorySize()
	{
		// Slot 0 turns the scanner on (see isOn); slot 1 holds the blueprint result and refuses
		// insertion.
		return 2;
	}
	
	public void searchForItems(EntityPlayer pl, ItemStack it)
	{
		// Each call starts from a cleared result with slot 1 emptied, so a failed scan never
		// leaves an old blueprint behind.
		searched = null;
		progress = 0f;
		state = EnumScannerState.Error;
		items[1]=null;
		if(it==null)
		{
			return;
		}
		if(aspects==null)
		{
			return;
		}
		ArrayList<Research> found = getBase(it);
		state = EnumScannerState.WrongItem;
		if(found.size()==0)
		{
			return;
		}
		int total = found.size();
		removeResearched(found, pl);
		state = EnumScannerState.ResearchedEverything;
		int has = found.size();
		// Fraction of matching research not yet learned: 4 found with 1 already researched gives
		// 3/4 = 0.75, and all researched gives 0.
		progress = ((float)has) / ((float)total);
		if(found.size()==0)
		{
			return;
		}
		removeUnresearchable(found, pl);
		state = EnumScannerState.MissingBasses;
		if(found.size()==0)
		{
			return;
		}
		state = EnumScannerState.WrongAspects;
		// Candidates are visited in research-id order, and the loop stops at the first one that
		// matches fully (Succses) or partly (Partwise); if none does, state stays WrongAspects.
		for(Research r : found)
		{
			if(r.areAspectsMatching(aspects))
			{
				searched = r;
				state = EnumScannerState.Succses;
				items[1] = ItemResearchBlueprint.getItemForResearch(searched);
				return;
			}
			else if(r.isPartwhiseCorrect(aspects))
			{
				state = EnumScannerState.Partwise;
				return;
			}
		}
	}
	
	/**
	 * Collects each research that has a parent whose enable list holds the item, compared by item
	 * and damage; the labelled break adds a research at most once, and researches with no parents
	 * are never returned.
	 */
	private ArrayList<Research> getBase(ItemStack it)
	{
		ArrayList<Research> found = new ArrayList<Research>();
		for(int i=0;i<ResearchManager.getResearchCount();i++)
		{
			Research r = ResearchManager.getById(i);
			if(r.getParents()==null)
			{
				continue;
			}
			forloop:
			for(Research res : r.getParents())
			{
				for(ItemStack is : res.getEnables())
				{
					if(it.func_77973_b()==is.func_77973_b())
					{
						// 32767 matches any damage value
						if(is.func_77952_i()!=32767 && it.func_77952_i()!=is.func_77952_i())
							continue;
						found.add(r);
						break forloop;
					}
				}
			}
		}
		return found;
	}
	
	private void removeResearched(ArrayList<Research> list, EntityPlayer pl)
	{
		CustomPlayerData cd = CustomPlayerData.getDataFromPlayer(pl);
		// Decrementing after the removal keeps the index on the element that shifted into its
		// place.
		for(int i=0;i<list.size();i++)
		{
			Research r = list.get(i);
			if(cd.hasResearch(r))
			{
				list.remove(i--);
			}
		}
	}
	
	private void removeUnresearchable(ArrayList<Research> list, EntityPlayer pl)
	{
		CustomPlayerData cd = CustomPlayerData.getDataFromPlayer(pl);
		for(int i=0;i<list.size();i++)
		{
			Research r = list.get(i);
			// Same in-place filter as removeResearched, keeping only research the player's data
			// allows.
			if(!cd.canResearch(r))
			{
				list.remove(i--);
			}
		}
	}
	
	@Override
	public boolean isWire()
	{
		return false;
	}

	@Override
	public void onFunkPacket(FunkPacket pkt)
	{
		if(pkt instanceof FunkPacketGetResearch)
		{
			FunkPacketGetResearch get = (FunkPacketGetResearch) pkt;
			// An answer already in the packet is left as it is.
			if(get.research==null)
			{
				get.research = searched;
			}
		}
	}

	@Override
	public boolean isNetworkAble() 
	{
		return true;
	}
	
	@Override
	public void func_174886_c(EntityPlayer pl)
	{
		this.field_145850_b.func_175689_h(field_174879_c);
	}
	
	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		super.func_70299_a(slot, stack);
		// Emptying slot 0 clears the research and progress but leaves state and slot 1 as they
		// are.
		if(slot==0 && stack==null)
		{
			searched = null;
			progress=0f;
		}
	}
	
	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		// Slot 1 is output only and rejects any stack.
		if(slot==1)
		{
			return false;
		}
		return super.func_94041_b(slot, stack);
	}
	
	public boolean isOn()
	{
		return func_70301_a(0)!=null;
	}
	
	public void setAspects(EnumAspects aspect, boolean activated)
	{
		this.aspects[aspect.ordinal()]=activated;
	}
	
	public boolean getAspect(EnumAspects aspect)
	{
		return this.aspects[aspect.ordinal()];
	}

	public float getProgress() 
	{
		return progress;
	}
	
	public static int booleanToInt(boolean[] bools)
	{
		// An int has 32 bits, so longer arrays cannot be packed.
		if(bools.length>32)
		{
			throw new IllegalArgumentException("Array is to long");
		}
		int n = 0;
		// Bit i mirrors bools[i], so {true,false,true} packs to 1+4 = 5.
		for (int i = 0; i < bools.length; i++)
		{
			if(bools[i])
			{
				int add = 1 << i;
				n = n | add;
			}
		}
		return n;
	}
	
	public int getAspects()
	{
		return booleanToInt(aspects);
	}

	public void setAspects(int asp)
	{
		// Decodes into the existing array, so its length stays the same.
		aspects = intToBool(aspects, asp);
	}
	
	public static boolean[] intToBool(boolean[] bools, int n)
	{
		// Bits at or above the array length are ignored; 5 on a 3-element array gives
		// {true,false,true}.
		for (int i = 0; i < bools.length; i++)
		{
			bools[i] = ((n >> i) & 1) == 1;
		}
		return bools; 
	}

	@Override
	public int getProperty(int id)
	{
		switch(id)
		{
			case 0: return getAspects();
			case 1:
			{
				return searched!=null ? searched.id : -1;
			}
			case 2:
			{
				return state==null ? -1 : state.ordinal();
			}
			case 3:
			{
				// Progress travels as thousandths and is truncated: 0.75 becomes 750 and 1/3
				// becomes 333.
				return (int) (progress*1000f);
			}
			default:return 0;
		}
	}

	@Override
	public void setProperty(int id, int value) 
	{
		switch(id)
		{
			case 0:
			{
				setAspects(value);
				break;
			}
			case 1:
			{
				// A negative id leaves the current research in place rather than clearing it.
				if(value>=0)
				{
					searched = ResearchManager.getById(value);
				}
				break;
			}
			case 2:
			{
				// -1 maps back to null; any other value indexes the enum ordinals.
				state = value==-1 ? null : EnumScannerState.values()[value];
				break;
			}
			case 3:
			{
				progress = value/1000f;
				break;
			}
		}
	}
	
	@Override
	public int getPropertyCount() 
	{
		return 4;
	}

}
