// Stand-in for JEI's IModPlugin: a mod's plugin, handed the registry to register with.
package mezz.jei.api;

public interface IModPlugin
{
	void register(IModRegistry registry);
}
