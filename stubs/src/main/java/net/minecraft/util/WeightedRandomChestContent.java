// Stand-in for Minecraft 1.8.9's WeightedRandomChestContent (Forge version): a weighted stack for chest loot.
package net.minecraft.util;

import java.util.List;
import java.util.Random;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.ChestGenHooks;

public class WeightedRandomChestContent extends WeightedRandom.Item
{
	public ItemStack field_76297_b;
	public int field_76295_d;
	public int field_76296_e;

	public WeightedRandomChestContent(ItemStack stack, int minimumChance, int maximumChance, int itemWeightIn)
	{
		super(itemWeightIn);
		this.field_76297_b = stack;
		this.field_76295_d = minimumChance;
		this.field_76296_e = maximumChance;
	}

	/** Puts max picks from the list into random slots of the inventory. */
	public static void func_177630_a(Random random, List<WeightedRandomChestContent> list, IInventory inv, int max)
	{
		for(int i = 0; i < max; ++i)
		{
			WeightedRandomChestContent content = WeightedRandom.func_76271_a(random, list);
			ItemStack[] stacks = content.generateChestContent(random, inv);
			for(ItemStack stack : stacks)
				inv.func_70299_a(random.nextInt(inv.func_70302_i_()), stack);
		}
	}

	protected ItemStack[] generateChestContent(Random random, IInventory newInventory)
	{
		return ChestGenHooks.generateStacks(random, field_76297_b, field_76295_d, field_76296_e);
	}
}
