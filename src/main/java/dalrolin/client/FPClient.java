package dalrolin.client;

import dalrolin.api.interfaces.ITileLogisticSided;
import dalrolin.client.render.block.RenderMjMotor;
import dalrolin.common.block.TileEntityHole;
import dalrolin.common.block.TileEntityNeonEngine;

import java.util.ArrayList;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The client's tile renderers.
 */
@SideOnly(Side.CLIENT)
public class FPClient
{
	/**
	 * Binds the tile renderers. Every registered tile that is ITileLogisticSided gets the logistic
	 * overlay, wrapped around the renderer it already has (or none), so this runs after the tiles are
	 * registered.
	 */
	public static void registerRenderers()
	{
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityHole.class, new RenderHoleInBlock());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityNeonEngine.class, new RenderMjMotor());
		
		for(Class<? extends TileEntity> c : new ArrayList<Class<? extends TileEntity>>(TileEntity.field_145853_j.keySet()))
		{
			if(ITileLogisticSided.class.isAssignableFrom(c))
			{
				ClientRegistry.bindTileEntitySpecialRenderer(c, new RenderLogistic(TileEntityRendererDispatcher.field_147556_a.field_147559_m.get(c)));
			}
		}
	}
}
