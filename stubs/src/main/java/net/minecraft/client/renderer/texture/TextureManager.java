// Stand-in for Minecraft 1.8.9's TextureManager: binding a texture is accepted and draws nothing.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
	public void func_110577_a(ResourceLocation texture) {}
}
