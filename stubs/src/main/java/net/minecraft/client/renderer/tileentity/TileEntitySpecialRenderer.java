// Stand-in for Minecraft 1.8.9's TileEntitySpecialRenderer: draws one tile entity; texture binding goes to the client's texture manager.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public abstract class TileEntitySpecialRenderer
{
	/** Draws the tile at x, y, z relative to the camera; by default through the later-version form below. */
	public void func_180535_a(TileEntity tile, double x, double y, double z, float partialTicks, int destroyStage)
	{
		func_192841_a(tile, x, y, z, partialTicks, destroyStage, 1F);
	}

	/** The later-version form of func_180535_a (with alpha); draws nothing by default. */
	public void func_192841_a(TileEntity tile, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {}

	protected void func_147499_a(ResourceLocation texture)
	{
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
	}
}
