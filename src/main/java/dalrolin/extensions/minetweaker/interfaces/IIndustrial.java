/*
 * Script-facing contract for industrial recipes that build one output from an ingredient array,
 * and for removal by outputs.
 */
package dalrolin.extensions.minetweaker.interfaces;

import minetweaker.api.item.IIngredient;
import minetweaker.api.item.IItemStack;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

@ZenClass
public interface IIndustrial
{
	/**
	 * Java-only overload taking exact stacks.
	 */
	void add(IItemStack out, IItemStack[] in);
	
	@ZenMethod
	void add(IItemStack out, IIngredient[] in);
	
	@ZenMethod
	void remove(IItemStack[] out);
	
}
