// Stand-in for JEI's IGuiHelper: makes the drawables categories show.
package mezz.jei.api;

import mezz.jei.api.gui.IDrawable;

import net.minecraft.util.ResourceLocation;

public interface IGuiHelper
{
	IDrawable createDrawable(ResourceLocation resource, int u, int v, int width, int height);

	IDrawable createBlankDrawable(int width, int height);
}
