// Stand-in for Minecraft 1.8.9's Items: the vanilla items the mod uses, registered under their vanilla ids and names.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.util.ResourceLocation;

public class Items
{
	public static final Item field_151044_h = register(263, "coal", new Item().func_77627_a(true).func_77655_b("coal"));
	public static final Item field_151042_j = register(265, "iron_ingot", new Item().func_77655_b("ingotIron"));
	public static final Item field_151007_F = register(287, "string", new Item().func_77655_b("string"));
	public static final Item field_151025_P = register(297, "bread", new ItemFood(5, 0.6F, false).func_77655_b("bread"));
	/**
	 * Redstone and lava bucket are plain Items here and place nothing on use, unlike Minecraft.
	 */
	public static final Item field_151137_ax = register(331, "redstone", new Item().func_77655_b("redstone"));
	public static final Item field_151129_at = register(327, "lava_bucket", new Item().func_77625_d(1).func_77655_b("bucketLava"));

	private static Item register(int id, String name, Item item)
	{
		Item.func_179217_a(id, new ResourceLocation(name), item);
		return item;
	}
}
