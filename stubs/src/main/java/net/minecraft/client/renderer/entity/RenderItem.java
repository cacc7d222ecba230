// Stand-in for Minecraft 1.8.9's RenderItem: the client's item renderer, holding the item model mesher.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemModelMesher;
import net.minecraftforge.client.ItemModelMesherForge;

public class RenderItem
{
	private final ItemModelMesher field_175059_m = new ItemModelMesherForge();

	public ItemModelMesher func_175037_a()
	{
		return field_175059_m;
	}
}
