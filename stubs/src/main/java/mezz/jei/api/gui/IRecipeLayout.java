// Stand-in for JEI's IRecipeLayout: the layout of one shown recipe; its item slots.
package mezz.jei.api.gui;

public interface IRecipeLayout
{
	IGuiItemStackGroup getItemStacks();
}
