// Stand-in for Minecraft 1.8.9's TextureAtlasSprite: a named sprite ("domain:path" below textures/).
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite
{
	private final String field_110984_i;

	public TextureAtlasSprite(String iconName)
	{
		field_110984_i = iconName;
	}

	public String func_94215_i()
	{
		return field_110984_i;
	}
}
