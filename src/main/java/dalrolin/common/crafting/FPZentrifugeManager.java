package dalrolin.common.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * Holds the zentrifuge recipes.
 */
public class FPZentrifugeManager
{
	public static final FPZentrifugeManager instance = new FPZentrifugeManager();
	
	public List<ZentrifugeRecipe> recipes = new ArrayList<ZentrifugeRecipe>();
	
	public void addRecipe(ZentrifugeRecipe rec)
	{
		recipes.add(rec);
	}
	
	/**
	 * The first recipe the given stack is input of, or null.
	 */
	public ZentrifugeRecipe getMatchingRecipe(ItemStack in)
	{
		for(ZentrifugeRecipe rec : recipes)
		{
			if(rec.matches(in))
				return rec;
		}
		return null;
	}
}
