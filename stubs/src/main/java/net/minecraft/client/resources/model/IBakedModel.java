// Stand-in for Minecraft 1.8.9's IBakedModel: a loaded model; only its particle sprite is asked for.
package net.minecraft.client.resources.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public interface IBakedModel
{
	TextureAtlasSprite func_177554_e();
}
