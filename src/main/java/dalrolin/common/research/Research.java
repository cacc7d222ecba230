package dalrolin.common.research;

import dalrolin.api.EnumAspects;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;
import net.minecraftforge.oredict.OreDictionary;

/**
 * One research: the researches it needs (parents), the items it allows to make (enables) and the
 * aspects the scanner must be set to for finding it.
 */
public class Research
{
	/**
	 * index in ResearchManager, also what scanners save
	 */
	public final int id;
	private final String name;
	private final String[] parentNames;
	private final ItemStack[] enables;
	private final boolean[] aspects;
	
	public Research(int id, String name, String[] parentNames, ItemStack[] enables, EnumAspects[] aspects)
	{
		this.id = id;
		this.name = name;
		this.parentNames = parentNames;
		this.enables = enables;
		this.aspects = new boolean[EnumAspects.buttons.length];
		for(EnumAspects a : aspects)
		{
			this.aspects[a.ordinal()] = true;
		}
	}
	
	public String getName()
	{
		return name;
	}
	
	public String getLocalizedName()
	{
		return StatCollector.func_74838_a("research." + name + ".name");
	}
	
	/**
	 * @return the parents, or null for a research without any; unknown parent names are left out
	 */
	public Research[] getParents()
	{
		if(parentNames.length==0)
		{
			return null;
		}
		ArrayList<Research> list = new ArrayList<Research>(parentNames.length);
		for(String s : parentNames)
		{
			Research r = ResearchManager.getResearch(s);
			if(r!=ResearchManager.ERROR)
			{
				list.add(r);
			}
		}
		return list.toArray(new Research[list.size()]);
	}
	
	/**
	 * The items this research allows; damage 32767 stands for any damage.
	 */
	public ItemStack[] getEnables()
	{
		return enables;
	}
	
	public boolean isEnabling(ItemStack it)
	{
		for(ItemStack is : enables)
		{
			if(it.func_77973_b()==is.func_77973_b() && (is.func_77952_i()==OreDictionary.WILDCARD_VALUE || it.func_77952_i()==is.func_77952_i()))
			{
				return true;
			}
		}
		return false;
	}
	
	/**
	 * True when exactly this research's aspects are set.
	 */
	public boolean areAspectsMatching(boolean[] set)
	{
		for(int i=0;i<aspects.length;i++)
		{
			if(aspects[i] != (i<set.length && set[i]))
			{
				return false;
			}
		}
		return true;
	}
	
	/**
	 * True when at least one of the set aspects belongs to this research.
	 */
	public boolean isPartwhiseCorrect(boolean[] set)
	{
		for(int i=0;i<aspects.length && i<set.length;i++)
		{
			if(aspects[i] && set[i])
			{
				return true;
			}
		}
		return false;
	}
	
	@Override
	public String toString()
	{
		return "Research[" + id + ":" + name + "]";
	}
}
