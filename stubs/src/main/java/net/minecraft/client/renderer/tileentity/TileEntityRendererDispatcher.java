// Stand-in for Minecraft 1.8.9's TileEntityRendererDispatcher: tile class -> its renderer (looked up through superclasses), and rendering a tile with it.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;

public class TileEntityRendererDispatcher
{
	public static TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();

	public Map<Class<? extends TileEntity>, TileEntitySpecialRenderer> field_147559_m = new HashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer>();

	/** The renderer of a tile class, else of its nearest superclass that has one. */
	public TileEntitySpecialRenderer func_147546_a(Class<? extends TileEntity> cls)
	{
		TileEntitySpecialRenderer r = field_147559_m.get(cls);
		if(r == null && cls != TileEntity.class && cls.getSuperclass() != null)
		{
			r = func_147546_a((Class<? extends TileEntity>) cls.getSuperclass());
			field_147559_m.put(cls, r);
		}
		return r;
	}

	public TileEntitySpecialRenderer func_147547_b(TileEntity tile)
	{
		return tile == null ? null : func_147546_a(tile.getClass());
	}

	/** Renders a tile at x, y, z relative to the camera with its renderer, if it has one. */
	public void func_178469_a(TileEntity tile, double x, double y, double z, float partialTicks, int destroyStage)
	{
		TileEntitySpecialRenderer r = func_147547_b(tile);
		if(r != null)
			r.func_180535_a(tile, x, y, z, partialTicks, destroyStage);
	}
}
