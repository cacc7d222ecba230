package dalrolin.api;

import net.minecraft.util.ResourceLocation;

/**
 * What a face lets through for one EnumLogisticMode: nothing, only in, only out, or both ways.
 */
public enum EnumLogistic
{
	NONE("none"),
	IN("in"),
	OUT("out"),
	INOUT("inout");
	
	private final ResourceLocation texture;
	
	private EnumLogistic(String name)
	{
		texture = new ResourceLocation("fp", "textures/model/logistic_" + name + ".png");
	}
	
	/**
	 * The overlay RenderLogistic draws on a face with this setting.
	 */
	public ResourceLocation getTexture()
	{
		return texture;
	}
}
