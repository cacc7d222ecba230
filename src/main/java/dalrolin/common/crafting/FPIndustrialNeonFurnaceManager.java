package dalrolin.common.crafting;

import dalrolin.common.block.FPBlocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * Holds the industrial neon furnace recipes.
 */
public class FPIndustrialNeonFurnaceManager
{
	public static final FPIndustrialNeonFurnaceManager instance = new FPIndustrialNeonFurnaceManager();
	
	public List<IndNeonRecipe> recipes = new ArrayList<IndNeonRecipe>();
	
	/**
	 * Input slots used by the recipes found in the last getMatchingRecipes call.
	 */
	private boolean[] uses = new boolean[3];
	
	public void addRecipe(IndNeonRecipe rec)
	{
		recipes.add(rec);
	}
	
	/**
	 * Every recipe whose inputs the slots hold; the slots they use are kept for getAndClearUses.
	 */
	public IndNeonRecipe[] getMatchingRecipes(ItemStack[] in)
	{
		List<IndNeonRecipe> list = new ArrayList<IndNeonRecipe>();
		for(IndNeonRecipe rec : recipes)
		{
			if(rec.match(in, uses))
			{
				list.add(rec);
			}
		}
		return list.toArray(new IndNeonRecipe[list.size()]);
	}
	
	public boolean[] getAndClearUses()
	{
		boolean[] b = uses;
		uses = new boolean[3];
		return b;
	}
	
	/**
	 * Registers the furnace's recipes: four sand and a neon crystal become four neon sand for four
	 * support points.
	 */
	public static void init()
	{
		instance.addRecipe(new IndNeonRecipe(new ItemStack(FPBlocks.neonsand, 4, 0), new ItemStack[]{new ItemStack(FPBlocks.sand, 4), new ItemStack(FPBlocks.cristal, 1, 0)}, 4));
	}
}
