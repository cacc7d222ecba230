/*
 * Renders a hole tile in two passes. renderHole draws a shrunken, inset copy of the tile's stored
 * block just in front of one face, covers that square with a faint additive quad, then draws the
 * block again normally. After that a small view of the surrounding blocks is rebuilt, given a
 * time-based rotation and drawn. A standalone main method shuffles and prints tokens.
 */
package dalrolin.client;

import dalrolin.api.helper.HelperRenderBlocks;
import dalrolin.common.block.TileEntityHole;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;

public class RenderHoleInBlock extends TileEntitySpecialRenderer
{
	/**
	 * One MiniWorld per tile, built again on every render so changes around the tile show. The tiles
	 * are held weakly, so one that is gone drops out.
	 */
	WeakHashMap<TileEntity, HelperRenderBlocks.MiniWorld> map = new WeakHashMap<>();

	@Override
	public void func_180535_a(TileEntity tile, double posX, double posY, double posZ, float partialTicks, int destroyStage)
	{
		GL11.glTranslated(posX, posY, posZ);
		// The squared distance to the camera is passed in, not the distance, and it only sets how
		// far in front of the face the hole is drawn.
		renderHole((TileEntityHole)tile, posX*posX + posY*posY + posZ*posZ);
		
		{
			// The MiniWorld covers offsets -2 to +3 on each axis around the tile. It is put into
			// the map just before it is read back, so the get below always returns this fresh
			// copy.
			HelperRenderBlocks.MiniWorld w = HelperRenderBlocks.create(tile.func_145831_w(), tile.func_174877_v().func_177982_a(-2, -2, -2), tile.func_174877_v().func_177982_a(3, 3, 3), EnumFacing.DOWN, new Vec3(0.5, 0.5, 0.5));
			map.put(tile, w);
		}
		HelperRenderBlocks.MiniWorld w = map.get(tile);
		// This gives one full turn every 10 seconds. For example, 2500 ms into the cycle gives 2.5
		// * 36 = 90 degrees.
		w.setRotation((System.currentTimeMillis() % (10*1000)) /1000F * 36F);
		HelperRenderBlocks.renderWorld(w);
		// This undoes the opening translate, since no matrix push surrounds this method.
		GL11.glTranslated(-posX, -posY, -posZ);
	}
	
	private void renderHole(TileEntityHole tile, double dis)
	{
        Minecraft.func_71410_x().func_147117_R();
        func_147499_a(TextureMap.field_110575_b);
        GL11.glColor4f(1F, 1F, 1F, 1F);
        double d = 3 / 16D;
		// The offset grows with squared distance so the quad keeps clear of the block face when
		// seen from far away. For example, dis = 100 gives max(0.75, 2) * -0.005 = -0.01, and dis
		// = 10 gives -0.00375.
		double z = -0.005 * Math.max(0.75, dis/50);
		BlockPos pos = tile.func_174877_v();
		{
			GL11.glPushMatrix();
			{
				GL11.glTranslated(1- d, 1-d, 0.625+z);
				GL11.glScaled(-0.625D, -0.625D, -0.625D);
				GL11.glTranslatef(0.5F, 0.5F, 0.5F);
				GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
				GL11.glRotatef(180F, 0.0F, 1.0F, 0.0F);
				GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
				
				// The texture matrix is scaled by the same 0.625 as the geometry. The mode is
				// switched back to modelview before renderBlock so that its transforms go to
				// modelview, and the texture matrix is popped only afterwards.
				GL11.glMatrixMode(GL11.GL_TEXTURE);
				GL11.glPushMatrix();
				{
					GL11.glTranslated(-0.5, -0.5, 0);
					GL11.glScaled(0.625, 0.625, 0.625);
					GL11.glTranslated(0.005859375, 0.005859375, 0);

					GL11.glMatrixMode(GL11.GL_MODELVIEW);
					HelperRenderBlocks.renderBlock(tile.getBlock(), tile.getMeta(), pos, tile.func_145831_w());
				}
				GL11.glMatrixMode(GL11.GL_TEXTURE);
				GL11.glPopMatrix();
				GL11.glMatrixMode(GL11.GL_MODELVIEW);
			}
			GL11.glPopMatrix();
		}
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glColor4f(1F, 1F, 1F, 0.2F);
		GL11.glEnable(GL11.GL_BLEND);
		// GL_ONE as the destination factor makes the 0.2-alpha white quad add light over the inset
		// block rather than cover it.
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

		GL11.glBegin(GL11.GL_QUADS);
		
		// The quad spans from 3/16 to 13/16 on x and y at depth z, matching the inset square.
		GL11.glVertex3d(d, 1-d, z);
		GL11.glVertex3d(1-d, 1-d, z);
		GL11.glVertex3d(1-d, d, z);
		GL11.glVertex3d(d, d, z);
		
		GL11.glEnd();
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		
		HelperRenderBlocks.renderBlock(tile.getBlock(), tile.getMeta(), pos, tile.func_145831_w());
	}
	
	
	
	public static void main(String[] args) 
	{
		String[] s = new String[]
		{
			"4;71;1;3;2;4;4;75;3;2;6;4;71;1;5;4;6;71;1;5;4;4;76;1;2",
			"18;13;32;18;1;14;16;13;17;1;8;20;15;31;38;14;6;9;29;40;19;17;12;23;1",
			"2;15;32"
			
		};

		for(String ss : s)
		{
			// Each string is split on ';', the tokens are shuffled in place and printed back with
			// a trailing ';' after every token, one line per string.
			String[] sss = ss.split(";");
			ArrayList<String> list = new ArrayList<String>(Arrays.asList(sss));
	
			Collections.shuffle(list);
			
			for(String ssss : list)
			{
				System.out.print(ssss+";");
			}
			System.out.println();
		}
		
	}
	
}
