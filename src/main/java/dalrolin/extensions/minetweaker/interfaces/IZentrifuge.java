/*
 * Script-facing contract for zentrifuge recipes where one ingredient yields several output stacks
 * with a time value.
 */
package dalrolin.extensions.minetweaker.interfaces;

import minetweaker.api.item.IIngredient;
import minetweaker.api.item.IItemStack;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

@ZenClass
public interface IZentrifuge
{
	void add(IItemStack[] out, IItemStack in, int time);
	
	@ZenMethod
	void add(IItemStack[] out, IIngredient in, int time);
	
	@ZenMethod
	void remove(IItemStack out1);
	
}
