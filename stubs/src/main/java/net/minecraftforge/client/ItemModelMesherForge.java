// Stand-in for Forge 1.8.9's ItemModelMesherForge: the model locations kept per item, by meta.
package net.minecraftforge.client;

import gnu.trove.map.hash.TIntObjectHashMap;

import java.util.HashMap;

import net.minecraft.client.renderer.ItemModelMesher;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ItemModelMesherForge extends ItemModelMesher
{
	private final HashMap<Item, TIntObjectHashMap<ModelResourceLocation>> locations = new HashMap<Item, TIntObjectHashMap<ModelResourceLocation>>();

	@Override
	public void func_178086_a(Item item, int meta, ModelResourceLocation location)
	{
		TIntObjectHashMap<ModelResourceLocation> map = locations.get(item);
		if(map == null)
			locations.put(item, map = new TIntObjectHashMap<ModelResourceLocation>());
		// Only the location is kept here, while Forge also looks up the baked model for that
		// location and stores it by meta.
		map.put(meta, location);
	}

	@Override
	protected ModelResourceLocation getLocation(Item item, int meta)
	{
		TIntObjectHashMap<ModelResourceLocation> map = locations.get(item);
		return map == null ? null : map.get(meta);
	}
}
