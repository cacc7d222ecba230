// Stand-in for Minecraft 1.8.9's ModelBakery (Forge): the extra model names registered per item, to be loaded with it.
package net.minecraft.client.resources.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ModelBakery
{
	/** Item -> the variant names registered for it (read by the model loading of the host). */
	public static final Map<Item, List<ResourceLocation>> customVariantNames = new HashMap<Item, List<ResourceLocation>>();

	public static void registerItemVariants(Item item, ResourceLocation... names)
	{
		List<ResourceLocation> list = customVariantNames.get(item);
		if(list == null)
			customVariantNames.put(item, list = new ArrayList<ResourceLocation>());
		list.addAll(Arrays.asList(names));
	}
}
