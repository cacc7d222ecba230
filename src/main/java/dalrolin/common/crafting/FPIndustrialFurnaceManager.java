package dalrolin.common.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * Holds the industrial furnace recipes.
 */
public class FPIndustrialFurnaceManager
{
	public static final FPIndustrialFurnaceManager instance = new FPIndustrialFurnaceManager();
	
	public List<IndRecipe> recipes = new ArrayList<IndRecipe>();
	
	public void addRecipe(IndRecipe rec)
	{
		recipes.add(rec);
	}
	
	/**
	 * The first recipe whose inputs the given slots hold, or null.
	 */
	public IndRecipe getMatchingRecipe(ItemStack[] in)
	{
		for(IndRecipe rec : recipes)
		{
			if(rec.matches(in))
				return rec;
		}
		return null;
	}
}
