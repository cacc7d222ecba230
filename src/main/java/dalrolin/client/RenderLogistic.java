/*
 * Wraps another tile renderer and overlays per-face logistic settings on tiles that implement
 * ITileLogisticSided, but only while the player holds the logistic editor with no screen open. The
 * held item's damage value picks the mode. If the tile lists that mode, a tinted overlay covers
 * all six faces, and each face whose setting is not NONE also gets that setting's texture. Every
 * face is drawn slightly larger than the block.
 */
package dalrolin.client;

import dalrolin.api.EnumLogistic;
import dalrolin.api.EnumLogisticMode;
import dalrolin.api.interfaces.ITileLogisticSided;
import dalrolin.common.item.FPItems;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderLogistic extends TileEntitySpecialRenderer
{
	ResourceLocation logistic;
	private TileEntitySpecialRenderer core;
	/**
	 * The wrapped renderer may be null, in which case only the overlay is drawn.
	 */
	public RenderLogistic(TileEntitySpecialRenderer render) 
	{
		super();
		core = render;
		logistic = new ResourceLocation("fp", "textures/model/overlay_logistic.png");
	}
	
	@Override
	public void func_180535_a(TileEntity tile, double posX, double posY, double posZ, float partialTicks, int destroyStage)
	{
		// The wrapped renderer draws first so the overlay lands on top of the tile's normal
		// rendering.
		if(core!=null)
			core.func_180535_a(tile, posX, posY, posZ, partialTicks, destroyStage);
		
		if(tile instanceof ITileLogisticSided)
		{
			// There is no overlay while any GUI screen is open or when there is no client player.
			if(Minecraft.func_71410_x().field_71439_g != null && Minecraft.func_71410_x().field_71462_r==null )
			{
				Minecraft mc = Minecraft.func_71410_x();
				if(mc.field_71439_g.func_70694_bm() != null && mc.field_71439_g.func_70694_bm().func_77973_b() == FPItems.logisticEditor)
				{
	
					// The item's damage value is used directly as an ordinal into
					// EnumLogisticMode.values().
					EnumLogisticMode mode = EnumLogisticMode.values()[mc.field_71439_g.func_70694_bm().func_77952_i()];
					renderLogistics((ITileLogisticSided) tile, posX, posY, posZ, mode);
				}
			}
		}
	}

	private void renderLogistics(ITileLogisticSided tile, double posX, double posY, double posZ, EnumLogisticMode mode)
	{
		GL11.glDisable(GL11.GL_LIGHTING);
		// Lighting is off and the lightmap coordinates are fixed at 200, 200 so the overlay
		// brightness does not follow the surrounding light. Lighting is turned back on at the end.
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 200.0F, 200.0F);
        
        if(tile.getLogisticModes() == null)
        {
        	// This only logs a message. The null is then caught by the check below and nothing is
        	// drawn.
        	System.err.println(tile+" returned null for Logistic Modes, return an empty array instead!");
        }
        EnumLogisticMode[] modes = tile.getLogisticModes();
        if(modes != null && modes.length>0)
        {
        	// binarySearch only finds the mode if the array is in ascending ordinal order, which
        	// is the natural order of enums. A negative index means the tile does not support this
        	// mode, and nothing is drawn.
        	int index = Arrays.binarySearch(modes, mode);
        	if(index >= 0)
        	{
        		// The mode color is unpacked as 0xRRGGBB. For example, 0xFF8000 gives r=255,
        		// g=128, b=0, and then the tint 1.0, about 0.502, 0.0.
        		int r = (( mode.color >> 16 ) & 0xFF);
        		int g = (( mode.color >> 8  ) & 0xFF);
        		int b = (( mode.color >> 0  ) & 0xFF);
        		GL11.glColor4f(r/255F, g/255F, b/255F, 1F);
        		renderLogisticOverlay(posX, posY, posZ);
        		// The tint is reset to white so the per-face textures below keep their own colors.
        		GL11.glColor4f(1F, 1F, 1F, 1F);
        		
        		for(EnumFacing face : EnumFacing.values())
        		{
        			EnumLogistic log = tile.getModeForFace(face, mode);
        			if(log != EnumLogistic.NONE)
        			{
        				func_147499_a(log.getTexture());
        				
        				// Growing the box by 0.02 on each side, from pos-0.02 to pos+1.02, lifts
        				// the face textures off the block surface.
        				double min = 0.02D;
        				renderFace(face, posX-min, posY-min, posZ-min, 1.0D+2*min, 1.0D+2*min, 1.0D+2*min);
        			}
        		}
        	}
        }
		
		GL11.glEnable(GL11.GL_LIGHTING);
	}
	private void renderLogisticOverlay(double posX, double posY, double posZ) 
	{
		func_147499_a(logistic);
		double min = 0.02D;
		for(EnumFacing face : EnumFacing.values())
		{
			renderFace(face, posX-min, posY-min, posZ-min, 1.0D+2*min, 1.0D+2*min, 1.0D+2*min);
		}
	}

	/**
	 * Draws one face of the box from (posX, posY, posZ) to (posX+sizeX, posY+sizeY, posZ+sizeZ) as
	 * a single quad that maps the whole texture from 0 to 1. Each face has its own vertex order
	 * and UV corners, which set how the texture is oriented on that side. A face that matches none
	 * of the branches still issues an empty glBegin/glEnd pair.
	 */
	private void renderFace(EnumFacing face, double posX, double posY, double posZ, double sizeX, double sizeY, double sizeZ)
	{
		GL11.glBegin(GL11.GL_QUADS);
        if (face == EnumFacing.UP)
        {
            addVertexWithUV(posX             , posY + sizeY, posZ + sizeZ, 0.0D, 0.0D);
            addVertexWithUV(posX + sizeX, posY + sizeY, posZ + sizeZ, 1.0D, 0.0D);
            addVertexWithUV(posX + sizeX, posY + sizeY, posZ, 1.0D, 1.0D);
            addVertexWithUV(posX             , posY + sizeY, posZ, 0.0D, 1.0D);
        }
        else if (face == EnumFacing.DOWN)
        {
            addVertexWithUV(posX             , posY, posZ, 1.0D, 0.0D);
            addVertexWithUV(posX + sizeX, posY, posZ, 0.0D, 0.0D);
            addVertexWithUV(posX + sizeX, posY, posZ + sizeZ, 0.0D, 1.0D);
            addVertexWithUV(posX             , posY, posZ + sizeZ, 1.0D, 1.0D);
        }
        else if (face == EnumFacing.NORTH)
        {
            addVertexWithUV(posX             , posY + sizeY, posZ, 1.0D, 0.0D);
            addVertexWithUV(posX + sizeX, posY + sizeY, posZ, 0.0D, 0.0D);
            addVertexWithUV(posX + sizeX, posY, posZ, 0.0D, 1.0D);
            addVertexWithUV(posX             , posY, posZ, 1.0D, 1.0D);
        }
        else if (face == EnumFacing.SOUTH)
        {
            addVertexWithUV(posX + sizeX, posY + sizeY, posZ + sizeZ, 1.0D, 0.0D);
            addVertexWithUV(posX             , posY + sizeY, posZ + sizeZ, 0.0D, 0.0D);
            addVertexWithUV(posX             , posY, posZ + sizeZ, 0.0D, 1.0D);
            addVertexWithUV(posX + sizeX, posY, posZ + sizeZ, 1.0D, 1.0D);
        }
        else if (face == EnumFacing.WEST)
        {
            addVertexWithUV(posX, posY + sizeY, posZ + sizeZ, 1.0D, 0.0D);
            addVertexWithUV(posX, posY + sizeY, posZ, 0.0D, 0.0D);
            addVertexWithUV(posX, posY, posZ, 0.0D, 1.0D);
            addVertexWithUV(posX, posY, posZ + sizeZ, 1.0D, 1.0D);
        }
        else if (face == EnumFacing.EAST)
        {
            addVertexWithUV(posX + sizeX, posY + sizeY, posZ, 1.0D, 0.0D);
            addVertexWithUV(posX + sizeX, posY + sizeY, posZ + sizeZ, 0.0D, 0.0D);
            addVertexWithUV(posX + sizeX, posY, posZ + sizeZ, 0.0D, 1.0D);
            addVertexWithUV(posX + sizeX, posY, posZ, 1.0D, 1.0D);
        }
        GL11.glEnd();
	}
    
	private void addVertexWithUV(double x, double y, double z, double u, double v)
	{
		// The texture coordinate must be set before glVertex3d, because a vertex takes the texture
		// coordinate that is current when it is issued.
		GL11.glTexCoord2d(u, v);
		GL11.glVertex3d(x, y, z);
	}
}
