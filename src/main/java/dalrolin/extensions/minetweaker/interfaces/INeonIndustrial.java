/*
 * Script-facing contract for industrial recipes that carry a neon integer alongside their inputs
 * and output.
 */
package dalrolin.extensions.minetweaker.interfaces;

import minetweaker.api.item.IIngredient;
import minetweaker.api.item.IItemStack;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

@ZenClass
public interface INeonIndustrial
{
	/**
	 * Java-only overload taking exact stacks.
	 */
	void add(IItemStack out, IItemStack[] in, int neon);
	
	@ZenMethod
	void add(IItemStack out, IIngredient[] in, int neon);
	
	@ZenMethod
	void remove(IItemStack[] out);
	
}
