/*
 * Loads research definitions, either from a file named by a script or, for Java callers, from a
 * raw stream.
 */
package dalrolin.extensions.minetweaker.interfaces;

import java.io.InputStream;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

@ZenClass
public interface IResearchRegistry
{
	void addResearches(InputStream is);

	@ZenMethod
	void addResearchFile(String file);
}
