// Stand-in for JEI's IDrawable: something JEI draws (nothing visible here).
package mezz.jei.api.gui;

public interface IDrawable
{
}
