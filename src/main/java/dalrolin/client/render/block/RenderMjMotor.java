/*
 * Draws the engine model centred in its block, turned to the block's stored direction and scaled
 * to sixteenths, with its shaft spinning while the engine's working flag is set; the
 * seven-argument hook forwards here, dropping alpha.
 */
package dalrolin.client.render.block;

import dalrolin.common.block.TileEntityNeonEngine;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderMjMotor extends TileEntitySpecialRenderer
{
	ResourceLocation tex = new ResourceLocation("fp","textures/model/motor.png");
	ModelMJMotor model = new ModelMJMotor();
	
	public void renderTileEntityAt(TileEntity tile, double x, double y ,double z, float partialTicks, int destroyStage)
	{
		TileEntityNeonEngine neon = (TileEntityNeonEngine) tile;
		GL11.glPushMatrix();
		
		// Moving the origin to the block centre makes the rotations below pivot there.
		GL11.glTranslated(x+0.5D, y+0.5D, z+0.5D);
		
		float scala = 0.0625F;

		this.func_147499_a(tex);
		
		tile.func_145836_u();

		// rotate the model to match the block's metadata facing
		int r = tile.func_145832_p();
		if(r == 0){GL11.glRotatef(90F, 0F, 0F, 1F);}
		if(r == 1){GL11.glRotatef(-90F, 0F, 0F, 1F);}
		
		if(r>1)
		{
			GL11.glRotatef(180F, 1F, 0F, 0F);
			if(r==3 || r==4)
			{
				GL11.glRotatef(180F, 0F, 1F, 0F);
			}
			// For r from 2 to 5 this adds 0, 90, 180 or 270 degrees about Y after the flip about
			// X.
			GL11.glRotatef(90F*(r-2), 0F, 1F, 0F);
			if(r==2)
			{
				GL11.glRotatef(90F, 0F, 1F, 0F);
			}
			
			if(r==5)
			{
				GL11.glRotatef(-90F, 0F, 1F, 0F);
			}
		}
		
		if(neon.working)
		{
			long time = System.currentTimeMillis();
			// Milliseconds mod 360 give degrees, converted to radians next; e.g. 1000 gives 280,
			// about 4.89 radians, repeating every 360 ms.
			time = time%360L;
			model.achse.field_78795_f = (float) (time*(Math.PI/180F));
		}
		else
		{
			// The model is one instance shared by every engine this renderer draws, so a stopped
			// engine must clear an angle left by a spinning one.
			model.achse.field_78795_f = 0;
		}
		
		model.render(scala);

		
		GL11.glPopMatrix();
	}

	@Override
	public void func_192841_a(TileEntity te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
		renderTileEntityAt(te, x, y, z, partialTicks, destroyStage);
	}

}
