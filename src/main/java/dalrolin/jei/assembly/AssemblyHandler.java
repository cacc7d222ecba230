/*
 * Lets JEI show AssemblyRecipe objects: each one goes into the "dalrolin.assembly" category and is
 * drawn by an AssemblyWrapper built with the GUI helper from DalrolinPlugin.jei.
 */
package dalrolin.jei.assembly;

import dalrolin.common.crafting.AssemblyRecipe;
import dalrolin.jei.DalrolinPlugin;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class AssemblyHandler implements IRecipeHandler<AssemblyRecipe>
{
	
	public Class<AssemblyRecipe> getRecipeClass()
	{
		return AssemblyRecipe.class;
	}
	
	@Override
	public String getRecipeCategoryUid(AssemblyRecipe recipe) 
	{
		return "dalrolin.assembly";
	}
	
	@Override
	public IRecipeWrapper getRecipeWrapper(AssemblyRecipe recipe) 
	{
		// Needs DalrolinPlugin.jei set before JEI asks for wrappers; otherwise this throws
		// NullPointerException.
		return new AssemblyWrapper(DalrolinPlugin.jei.getGuiHelper(), recipe);
	}

	@Override
	public boolean isRecipeValid(AssemblyRecipe recipe) 
	{
		// Every assembly recipe handed to this handler is accepted, with no check of its inputs or
		// output.
		return true;
	}

}
