/*
 * Runs MineTweaker script calls against the mod's recipe managers after one mod launch. Each call
 * goes through MineTweakerAPI.run under a dalrolin bridge name, with vanilla stacks turned into
 * script stacks by mt. The result is read back from the manager's singleton instance. Every add is
 * paired with a remove by output, and the ore-name tests remove in finally so that a failed
 * assertion leaves no recipe behind in the shared managers.
 */
package dalrolin.extensions.minetweaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import dalrolin.common.FPMain;
import dalrolin.common.crafting.FPAssemblyManager;
import dalrolin.common.crafting.FPCrushingManager;
import dalrolin.common.crafting.FPIndustrialFurnaceManager;
import dalrolin.common.crafting.FPIndustrialNeonFurnaceManager;
import dalrolin.common.crafting.FPZentrifugeManager;
import dalrolin.common.research.ResearchManager;

import java.io.File;
import java.io.FileWriter;

import minetweaker.MineTweakerAPI;
import minetweaker.api.item.IIngredient;
import minetweaker.api.item.IItemStack;
import minetweaker.api.minecraft.MineTweakerMC;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.BeforeClass;
import org.junit.Test;

public class MineTweakerDalrolinTest
{
	/**
	 * Shared templates; they go into slot arrays and the ore dictionary as func_77946_l of
	 * themselves.
	 */
	private static final ItemStack stone = new ItemStack(Blocks.field_150348_b);
	private static final ItemStack dirt = new ItemStack(Blocks.field_150346_d);
	private static final ItemStack ice = new ItemStack(Blocks.field_150432_aD);
	
	@BeforeClass
	public static void start()
	{
		Loader.launch(Side.CLIENT, FPMain.class);
	}
	
	private static IItemStack mt(ItemStack it)
	{
		return MineTweakerMC.getIItemStack(it);
	}
	
	/**
	 * Script calls through each bridge add recipes the managers then match and remove them by
	 * output; a research file added through the registry becomes known.
	 */
	@Test
	public void scriptCallsThroughEachBridgeChangeTheManagers() throws Exception
	{
		// The inputs come in another order than the recipes list them, with an empty slot between;
		// the assembly, industrial and neon checks all expect these slots to match.
		ItemStack[] slots = {dirt.func_77946_l(), null, stone.func_77946_l()};
		
		MineTweakerAPI.run("dalrolin.assembly.add", mt(ice), new IIngredient[]{mt(stone), mt(dirt)});
		assertTrue(ItemStack.func_77989_b(ice, FPAssemblyManager.instance.getMatchingRecipe(slots).getOutput(slots)));
		// Cast to Object so the IItemStack array reaches the script as one argument instead of
		// being spread as the varargs list.
		MineTweakerAPI.run("dalrolin.assembly.remove", (Object)new IItemStack[]{mt(ice)});
		assertNull(FPAssemblyManager.instance.getMatchingRecipe(slots));
		
		MineTweakerAPI.run("dalrolin.crushing.add", mt(ice), mt(stone));
		assertTrue(ItemStack.func_77989_b(ice, FPCrushingManager.instance.getRecipe(stone).getOutput()));
		MineTweakerAPI.run("dalrolin.crushing.remove", mt(ice));
		assertNull(FPCrushingManager.instance.getRecipe(stone));
		
		MineTweakerAPI.run("dalrolin.industrial.add", mt(ice), new IIngredient[]{mt(stone), mt(dirt)});
		assertTrue(ItemStack.func_77989_b(ice, FPIndustrialFurnaceManager.instance.getMatchingRecipe(slots).getOutput()));
		MineTweakerAPI.run("dalrolin.industrial.remove", (Object)new IItemStack[]{mt(ice)});
		assertNull(FPIndustrialFurnaceManager.instance.getMatchingRecipe(slots));
		
		// 5 is the support value; the neon recipe has stone as its only input yet is expected to
		// match slots that also hold dirt.
		MineTweakerAPI.run("dalrolin.neonindustrial.add", mt(ice), new IIngredient[]{mt(stone)}, 5);
		assertEquals(5, FPIndustrialNeonFurnaceManager.instance.getMatchingRecipes(slots)[0].getSupport());
		MineTweakerAPI.run("dalrolin.neonindustrial.remove", (Object)new IItemStack[]{mt(ice)});
		assertEquals(0, FPIndustrialNeonFurnaceManager.instance.getMatchingRecipes(slots).length);
		
		// Two outputs, ice and dirt, come from stone with a time of 40; removing by ice alone
		// takes the whole recipe away.
		MineTweakerAPI.run("dalrolin.zentrifuge.add", new IItemStack[]{mt(ice), mt(dirt)}, mt(stone), 40);
		assertEquals(40, FPZentrifugeManager.instance.getMatchingRecipe(stone).getTime());
		MineTweakerAPI.run("dalrolin.zentrifuge.remove", mt(ice));
		assertNull(FPZentrifugeManager.instance.getMatchingRecipe(stone));
		
		// A one-entry research list in a temporary file; once it is loaded, the name no longer
		// resolves to the ERROR research that unknown names give.
		File file = File.createTempFile("research", ".json");
		file.deleteOnExit();
		FileWriter out = new FileWriter(file);
		out.write("[{\"name\":\"mtAddedResearch\"}]");
		out.close();
		MineTweakerAPI.run("dalrolin.research.addResearchFile", file.getPath());
		assertNotSame(ResearchManager.ERROR, ResearchManager.getResearch("mtAddedResearch"));
	}
	
	/**
	 * An ore name stands for each stack registered under it, with the ingredient's amount as the
	 * size the recipe needs.
	 */
	@Test
	public void oreNameGivesEachOreStackWithTheAmount() throws Exception
	{
		OreDictionary.registerOre("blockMtTest", stone.func_77946_l());
		OreDictionary.registerOre("blockMtTest", dirt.func_77946_l());
		// amount(3) makes three the size each ore stack must have: three stone or three dirt
		// match, two dirt do not.
		MineTweakerAPI.run("dalrolin.crushing.add", mt(ice), MineTweakerMC.getOreDict("blockMtTest").amount(3));
		try
		{
			assertNotNull(FPCrushingManager.instance.getRecipe(new ItemStack(Blocks.field_150348_b, 3)));
			assertNotNull(FPCrushingManager.instance.getRecipe(new ItemStack(Blocks.field_150346_d, 3)));
			assertNull(FPCrushingManager.instance.getRecipe(new ItemStack(Blocks.field_150346_d, 2)));
		}
		finally
		{
			MineTweakerAPI.run("dalrolin.crushing.remove", mt(ice));
		}
	}
	
	/**
	 * A script stack's size is the size the recipe needs; with several inputs an ore name gives one
	 * recipe per stack it holds.
	 */
	@Test
	public void stackSizesAndOreChoicesInMultiInputRecipes() throws Exception
	{
		// An ore name kept apart from blockMtTest, so the other test's entries do not join this
		// recipe.
		OreDictionary.registerOre("blockMtTwo", stone.func_77946_l());
		OreDictionary.registerOre("blockMtTwo", dirt.func_77946_l());
		// Counted before the add: one script recipe whose ore input holds two stacks is expected
		// to add two manager recipes.
		int before = FPIndustrialFurnaceManager.instance.recipes.size();
		MineTweakerAPI.run("dalrolin.industrial.add", mt(ice), new IIngredient[]{mt(new ItemStack(Blocks.field_150402_ci, 2)), MineTweakerMC.getOreDict("blockMtTwo")});
		try
		{
			assertEquals(before + 2, FPIndustrialFurnaceManager.instance.recipes.size());
			assertNotNull(FPIndustrialFurnaceManager.instance.getMatchingRecipe(new ItemStack[]{new ItemStack(Blocks.field_150402_ci, 2), dirt.func_77946_l()}));
			// The first input needs a stack of 2, so a single one fails.
			assertNull(FPIndustrialFurnaceManager.instance.getMatchingRecipe(new ItemStack[]{new ItemStack(Blocks.field_150402_ci, 1), dirt.func_77946_l()}));
		}
		finally
		{
			MineTweakerAPI.run("dalrolin.industrial.remove", (Object)new IItemStack[]{mt(ice)});
		}
	}
}
