package dalrolin.common.research;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * The researches of one player. It is registered on every player as extended properties, so it is
 * saved and loaded with the player. The last data seen for a UUID stays available by UUID, also
 * after the player left.
 */
public class CustomPlayerData implements IExtendedEntityProperties
{
	public static final String KEY = "fp_research";
	
	private static final HashMap<UUID, CustomPlayerData> byUUID = new HashMap<UUID, CustomPlayerData>();
	
	private final LinkedHashSet<Research> researches = new LinkedHashSet<Research>();
	private Entity owner;
	
	public static CustomPlayerData getDataFromPlayer(EntityPlayer pl)
	{
		CustomPlayerData data = (CustomPlayerData) pl.getExtendedProperties(KEY);
		if(data==null)
		{
			data = new CustomPlayerData();
			pl.registerExtendedProperties(KEY, data);
		}
		synchronized(byUUID)
		{
			byUUID.put(pl.func_110124_au(), data);
		}
		return data;
	}
	
	/**
	 * @return the data of the player with this UUID, or null if that player was not seen since start
	 */
	public static CustomPlayerData getDataFromUUID(UUID id)
	{
		synchronized(byUUID)
		{
			return byUUID.get(id);
		}
	}
	
	/**
	 * The live collection: clearing it removes every research.
	 */
	public Collection<Research> getAllResearches()
	{
		return researches;
	}
	
	public boolean hasResearch(Research r)
	{
		return researches.contains(r);
	}
	
	/**
	 * True when every parent of r is researched.
	 */
	public boolean canResearch(Research r)
	{
		Research[] parents = r.getParents();
		if(parents!=null)
		{
			for(Research p : parents)
			{
				if(!hasResearch(p))
				{
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * An item no research enables is free; otherwise one of the researches enabling it is needed.
	 */
	public boolean canProduce(ItemStack it)
	{
		if(it==null)
		{
			return true;
		}
		boolean free = true;
		for(int i=0;i<ResearchManager.getResearchCount();i++)
		{
			Research r = ResearchManager.getById(i);
			if(r.isEnabling(it))
			{
				if(hasResearch(r))
				{
					return true;
				}
				free = false;
			}
		}
		return free;
	}
	
	/**
	 * Adds r only if its parents are researched.
	 */
	public void addResearch(Research r)
	{
		if(canResearch(r))
		{
			researches.add(r);
		}
	}
	
	/**
	 * Adds r without looking at its parents.
	 */
	public void addResearchUnsafe(Research r)
	{
		researches.add(r);
	}

	@Override
	public void saveNBTData(NBTTagCompound compound)
	{
		NBTTagList list = new NBTTagList();
		for(Research r : researches)
		{
			list.func_74742_a(new NBTTagString(r.getName()));
		}
		compound.func_74782_a(KEY, list);
	}

	@Override
	public void loadNBTData(NBTTagCompound compound)
	{
		researches.clear();
		NBTTagList list = compound.func_150295_c(KEY, 8);
		for(int i=0;i<list.func_74745_c();i++)
		{
			Research r = ResearchManager.getResearch(list.func_150307_f(i));
			if(r!=ResearchManager.ERROR)
			{
				researches.add(r);
			}
		}
		if(owner instanceof EntityPlayer)
		{
			synchronized(byUUID)
			{
				byUUID.put(owner.func_110124_au(), this);
			}
		}
	}

	@Override
	public void init(Entity entity, World world)
	{
		owner = entity;
	}
	
	/**
	 * Registered on the Forge event bus by FPMain: gives every player its research data as it is built.
	 */
	public static class Handler
	{
		@SubscribeEvent
		public void onConstructing(EntityEvent.EntityConstructing event)
		{
			if(event.entity instanceof EntityPlayer)
			{
				event.entity.registerExtendedProperties(KEY, new CustomPlayerData());
			}
		}
	}
}
