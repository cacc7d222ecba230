// Stand-in for Forge 1.8.9's ChestGenHooks: loot lists by category.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.WeightedRandomChestContent;

public class ChestGenHooks
{
	private static final Map<String, ChestGenHooks> chestInfo = new HashMap<String, ChestGenHooks>();

	static
	{
		// The dungeon list gets just four entries here, while Forge fills it from the game's own
		// dungeon loot and sets up the other loot categories as well.
		ChestGenHooks dungeon = getInfo("dungeonChest");
		dungeon.addItem(new WeightedRandomChestContent(new ItemStack(Items.field_151042_j), 1, 4, 10));
		dungeon.addItem(new WeightedRandomChestContent(new ItemStack(Items.field_151025_P), 1, 1, 10));
		dungeon.addItem(new WeightedRandomChestContent(new ItemStack(Items.field_151137_ax), 1, 4, 10));
		dungeon.addItem(new WeightedRandomChestContent(new ItemStack(Items.field_151007_F), 1, 4, 10));
	}

	private final String category;
	private final List<WeightedRandomChestContent> contents = new ArrayList<WeightedRandomChestContent>();

	private ChestGenHooks(String category)
	{
		this.category = category;
	}

	/** The category's list, made empty when new. */
	public static ChestGenHooks getInfo(String category)
	{
		ChestGenHooks info = chestInfo.get(category);
		if(info == null)
		{
			info = new ChestGenHooks(category);
			chestInfo.put(category, info);
		}
		return info;
	}

	public static List<WeightedRandomChestContent> getItems(String category, Random rand)
	{
		return getInfo(category).getItems(rand);
	}

	/** A stack of min to max items, split into single items when more than a stack holds. */
	public static ItemStack[] generateStacks(Random rand, ItemStack source, int min, int max)
	{
		int count = min + rand.nextInt(max - min + 1);
		if(source.func_77973_b() == null)
		{
			return new ItemStack[0];
		}
		if(count > source.func_77976_d())
		{
			ItemStack[] ret = new ItemStack[count];
			for(int i = 0; i < count; i++)
			{
				ret[i] = source.func_77946_l();
				ret[i].field_77994_a = 1;
			}
			return ret;
		}
		ItemStack ret = source.func_77946_l();
		ret.field_77994_a = count;
		return new ItemStack[]{ret};
	}

	public void addItem(WeightedRandomChestContent item)
	{
		contents.add(item);
	}

	/** The contents whose stack has an item. */
	public List<WeightedRandomChestContent> getItems(Random rand)
	{
		List<WeightedRandomChestContent> ret = new ArrayList<WeightedRandomChestContent>();
		for(WeightedRandomChestContent c : contents)
		{
			// Any item present is enough here, while Forge asks each item for its own chest entry
			// and leaves out entries for which the item gives none.
			if(c.field_76297_b.func_77973_b() != null)
			{
				ret.add(c);
			}
		}
		return ret;
	}
}
