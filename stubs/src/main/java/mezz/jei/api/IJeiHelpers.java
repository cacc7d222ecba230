// Stand-in for JEI's IJeiHelpers: the helpers handed to plugins.
package mezz.jei.api;

public interface IJeiHelpers
{
	IGuiHelper getGuiHelper();
}
