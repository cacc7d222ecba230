/*
 * Root script object; its getters expose each machine's recipe bridge and the research registry as
 * script properties.
 */
package dalrolin.extensions.minetweaker.interfaces;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenGetter;

@ZenClass
public interface IDalrolin
{
	@ZenGetter("assembly") IAssembly getAssemblyBridge();
	
	@ZenGetter("crushing") ICrushing getCrushingBridge();
	
	@ZenGetter("industrial") IIndustrial getIndustrialBridge();
	
	/**
	 * Scripts see only the annotated name, neonindustrial.
	 */
	@ZenGetter("neonindustrial") INeonIndustrial getNeonIndsutrialBridge();
	
	@ZenGetter("zentrifuge") IZentrifuge getZentrifugeBridge();
	
	@ZenGetter("research") IResearchRegistry getResearchRegistry();
}
