package dalrolin.api.helper;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Keeps, per ore name, the stack this mod prefers for it, so results given under any stack of
 * that ore name can be turned into the mod's own one.
 */
public class HelperOreDict
{
	public static final HelperOreDict DalrolinConveter = new HelperOreDict();
	
	private final Map<String, ItemStack> preferred = new HashMap<String, ItemStack>();
	
	/**
	 * Registers the stack under the ore name and makes it the preferred stack of that name.
	 */
	public void addOre(String name, ItemStack it)
	{
		OreDictionary.registerOre(name, it);
		preferred.put(name, it);
	}
	
	/**
	 * The preferred stack of the first ore name of it that has one, with the size of it; it
	 * itself when none of its names has a preferred stack.
	 */
	public ItemStack getChangedItemSizeSensitiv(ItemStack it)
	{
		if(it == null)
		{
			return null;
		}
		for(int id : OreDictionary.getOreIDs(it))
		{
			ItemStack pref = preferred.get(OreDictionary.getOreName(id));
			if(pref != null)
			{
				ItemStack changed = pref.func_77946_l();
				changed.field_77994_a = it.field_77994_a;
				return changed;
			}
		}
		return it;
	}
}
