/*
 * Checks what DalrolinPlugin hands to JEI after the mod has launched. ModRegistry.load lets the
 * plugin register its categories, handlers and recipes, then files each recipe whose handler
 * accepts it under that handler's category. The tests compare those lists with the mod's managers
 * and the crafting manager. The second test adds recipes to those live lists, reloads, and takes
 * them out again in finally.
 */
package dalrolin.jei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import dalrolin.common.FPMain;
import dalrolin.common.crafting.CrushingRecipe;
import dalrolin.common.crafting.FPCrushingManager;
import dalrolin.common.crafting.FPIndustrialFurnaceManager;
import dalrolin.common.crafting.IndRecipe;
import dalrolin.common.crafting.ShapedOreRecipeWithResearch;
import dalrolin.common.crafting.ShapelessOreRecipeWithResearch;
import dalrolin.jei.crafting.ShapedResearchRecipeHandler;
import dalrolin.jei.crafting.ShapelessResearchRecipeHandler;

import java.util.List;
import java.util.Map;

import mezz.jei.ModRegistry;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

public class DalrolinPluginTest
{
	@BeforeClass
	public static void start()
	{
		Loader.launch(Side.CLIENT, FPMain.class);
	}
	
	/**
	 * Loaded after the start, the plugin lists per category the mod's recipes with their ingredients.
	 */
	@Test
	public void listsTheModsRecipesPerCategory()
	{
		ModRegistry jei = ModRegistry.load(new DalrolinPlugin());
		// getRecipeWrappers gives null for an unknown category, so the isEmpty checks at the end
		// also prove that recycler and airbush are among these eight.
		assertEquals(8, jei.getCategories().size());
		
		List<IRecipeWrapper> crusher = jei.getRecipeWrappers("dalrolin.crusher");
		assertFalse(crusher.isEmpty());
		// One wrapper per crushing recipe, so none is left out; the first wrapper is expected to
		// show the first recipe, with its input in slot 0 and its output in slot 1.
		assertEquals(FPCrushingManager.instance.recipes.size(), crusher.size());
		CrushingRecipe first = FPCrushingManager.instance.recipes.get(0);
		Map<Integer, List<ItemStack>> slots = jei.layout("dalrolin.crusher", crusher.get(0));
		assertTrue(ItemStack.func_77989_b(first.getInput(), slots.get(0).get(0)));
		assertTrue(ItemStack.func_77989_b(first.getOutput(), slots.get(1).get(0)));
		
		int research = 0;
		// && binds tighter than ||, so each cast runs only after its instanceof; the research
		// recipes a handler accepts must number exactly the crafting category's wrappers.
		for(Object o : CraftingManager.func_77594_a().func_77592_b())
		{
			if(o instanceof ShapedOreRecipeWithResearch && new ShapedResearchRecipeHandler().isRecipeValid((ShapedOreRecipeWithResearch)o)
				|| o instanceof ShapelessOreRecipeWithResearch && new ShapelessResearchRecipeHandler().isRecipeValid((ShapelessOreRecipeWithResearch)o))
			{
				research++;
			}
		}
		assertTrue(research > 0);
		assertEquals(research, jei.getRecipeWrappers("dalrolin.crafting").size());
		
		assertTrue(jei.getRecipeWrappers("dalrolin.recycler").isEmpty());
		assertTrue(jei.getRecipeWrappers("dalrolin.airbush").isEmpty());
	}
	
	/**
	 * Crafting recipes with an empty ore list or more than nine inputs, and machine recipes without
	 * output, are left out; nine inputs still fit.
	 */
	@Test
	public void rejectsInvalidRecipes()
	{
		ItemStack out = new ItemStack(Blocks.field_150348_b);
		ItemStack dirt = new ItemStack(Blocks.field_150346_d);
		Object[] nine = new Object[9];
		Object[] ten = new Object[10];
		java.util.Arrays.fill(nine, dirt);
		java.util.Arrays.fill(ten, dirt);
		// These are the live lists the plugin reads, so additions are seen by the next load.
		List crafting = CraftingManager.func_77594_a().func_77592_b();
		List<IndRecipe> industrial = FPIndustrialFurnaceManager.instance.recipes;
		// Baselines taken from loads made before anything is added.
		int craftingBefore = ModRegistry.load(new DalrolinPlugin()).getRecipeWrappers("dalrolin.crafting").size();
		int industrialBefore = ModRegistry.load(new DalrolinPlugin()).getRecipeWrappers("dalrolin.furnace.industrial").size();
		
		// Of these three, only the nine-input shapeless recipe is valid: ten inputs are too many,
		// and the shaped one maps x to an ore name with no stacks, giving an empty ore list.
		Object[] added = {new ShapelessOreRecipeWithResearch(out, nine), new ShapelessOreRecipeWithResearch(out, ten), new ShapedOreRecipeWithResearch(out, new Object[]{"x", 'x', "oreNoneRegistered"})};
		// The recipe without output is left out and the valid one kept, so the industrial furnace
		// category grows by one.
		IndRecipe noOutput = new IndRecipe(null, new ItemStack[]{dirt});
		IndRecipe valid = new IndRecipe(out, new ItemStack[]{dirt});
		crafting.addAll(java.util.Arrays.asList(added));
		industrial.add(noOutput);
		industrial.add(valid);
		try
		{
			ModRegistry jei = ModRegistry.load(new DalrolinPlugin());
			assertEquals(craftingBefore + 1, jei.getRecipeWrappers("dalrolin.crafting").size());
			assertEquals(industrialBefore + 1, jei.getRecipeWrappers("dalrolin.furnace.industrial").size());
		}
		finally
		{
			// Removed in finally so the added recipes do not stay in the shared lists for later
			// tests.
			crafting.removeAll(java.util.Arrays.asList(added));
			industrial.remove(noOutput);
			industrial.remove(valid);
		}
	}
}
