/*
 * Gives MineTweaker scripts one root object whose properties each return a bridge for one
 * machine's recipes, plus the research registry. Each ZenGetter maps the quoted script property
 * name to the getter below it.
 */
package dalrolin.minetweaker.interfaces;

import dalrolin.extensions.minetweaker.interfaces.IAssembly;
import dalrolin.extensions.minetweaker.interfaces.ICrushing;
import dalrolin.extensions.minetweaker.interfaces.IIndustrial;
import dalrolin.extensions.minetweaker.interfaces.INeonIndustrial;
import dalrolin.extensions.minetweaker.interfaces.IZentrifuge;
import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenGetter;

@ZenClass
public interface IDalrolin
{
	
	/**
	 * Scripts read this as the "assembly" property, not by the method name.
	 */
	@ZenGetter("assembly")
	public IAssembly getAssemblyBridge();
	
	@ZenGetter("crushing")
	public ICrushing getCrushingBridge();
	
	@ZenGetter("industrial")
	public IIndustrial getIndustrialBridge();
	
	@ZenGetter("neonindustrial")
	public INeonIndustrial getNeonIndsutrialBridge();
	
	@ZenGetter("zentrifuge")
	public IZentrifuge getZentrifugeBridge();
	
	/**
	 * Scripts use this registry to load research files.
	 */
	@ZenGetter("research")
	public IResearchRegistry getResearchRegistry();
	
}
