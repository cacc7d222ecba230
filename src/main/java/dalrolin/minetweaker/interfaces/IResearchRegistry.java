/*
 * Lets scripts and Java code register researches.
 */
package dalrolin.minetweaker.interfaces;

import java.io.InputStream;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

@ZenClass
public interface IResearchRegistry
{
	/**
	 * Not a ZenMethod, so only Java code can call it.
	 */
	public void addResearches(InputStream in);
	
	@ZenMethod
	public void addResearchFile(String file);
}
