/*
 * Starts the mod on the client once, then checks the generated dusts and their colours, the dust
 * name hash, crusher recipes, JSON item parsing and the exported wiki files. Most tests read the
 * shared state filled at startup: FPMain.dustManager, the ore dictionary and
 * FPCrushingManager.instance. The collision test instead builds its own FPDustManager and calls
 * checkName, setup and calcDustColors in that order.
 */
package dalrolin.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;

import dalrolin.api.helper.HelperJSON;
import dalrolin.common.block.FPBlocks;
import dalrolin.common.crafting.FPCrushingManager;
import dalrolin.common.item.FPItems;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Dusts, crushing, wiki export.
 */
public class DustsCrushingExportTest
{
	@BeforeClass
	public static void start()
	{
		Loader.launch(Side.CLIENT, FPMain.class);
	}
	
	@Test
	public void gemWithoutDustGetsDustThatSmeltsBackWithTextureColour()
	{
		// Exactly one stack is registered as dustNeon. It is an FPItems.dust whose metadata equals
		// the hash of the bare name "Neon".
		List<ItemStack> dusts = OreDictionary.getOres("dustNeon");
		assertEquals(1, dusts.size());
		ItemStack dust = dusts.get(0);
		assertTrue(dust.func_77973_b() == FPItems.dust);
		assertEquals(FPDustManager.hashString("Neon"), dust.func_77952_i());
		// the crystal is now a smelting result, worth 1 experience
		assertEquals(1F, FurnaceRecipes.func_77602_a().func_151398_b(new ItemStack(FPBlocks.cristal, 1, 0)), 0F);
		// the neon crystal's texture is one colour, bright enough to stay as it is
		assertArrayEquals(new int[]{40, 200, 255}, FPMain.dustManager.colormap.get(dust.func_77952_i()));
		// The item colour packs the RGB triple as 0xRRGGBB: 40 is 0x28, 200 is 0xC8 and 255 is
		// 0xFF, giving 0x28C8FF.
		assertEquals(0x28C8FF, FPItems.dust.func_82790_a(dust, 0));
	}
	
	@Test
	public void missingTextureCountsBlackAndIsBrightened()
	{
		// Expected to come out as mid grey 128,128,128 after brightening, per the test's name.
		ItemStack dust = OreDictionary.getOres("dustRetium").get(0);
		assertArrayEquals(new int[]{128, 128, 128}, FPMain.dustManager.colormap.get(dust.func_77952_i()));
	}
	
	@Test
	public void nameHashIgnoresCaseAndCollisionsCountUpInSortedOrder()
	{
		// Hashing ignores case: "ab" and "AB" both give 362.
		assertEquals(362, FPDustManager.hashString("ab"));
		assertEquals(362, FPDustManager.hashString("AB"));
		// '-' and '_' both count 0, so these collide; the first in case-insensitive order keeps it
		Map<String, Short> map = FPDustManager.hashAll(new ArrayList<String>(Arrays.asList("dustA_", "dustA-")));
		assertEquals(10, (int) map.get("dustA-"));
		assertEquals(11, (int) map.get("dustA_"));
		
		// a dust moved up by a collision gets its colour under its own metadata
		FPDustManager dusts = new FPDustManager();
		dusts.checkName(Arrays.asList(new ItemStack(FPBlocks.cristal, 1, 0)), "Zz-");
		dusts.checkName(Arrays.asList(new ItemStack(FPBlocks.cristal, 1, 0)), "Zz_");
		dusts.setup();
		dusts.calcDustColors();
		// dustZz_ sorts after dustZz-, so its metadata is hash("Zz") + 1. Its colour is stored
		// under that same shifted key, not under the bare hash.
		assertEquals(FPDustManager.hashString("Zz") + 1, dusts.IDmap.get("dustZz_").func_77952_i());
		assertArrayEquals(new int[]{40, 200, 255}, dusts.colormap.get(FPDustManager.hashString("Zz") + 1));
	}
	
	@Test
	public void crusherUsesJsonRecipesAndDoublesOreDusts()
	{
		// The neon crystal crushes to exactly one neon dust.
		ItemStack out = FPCrushingManager.instance.getRecipe(new ItemStack(FPBlocks.cristal, 1, 0)).getOutput();
		assertTrue(out.func_77969_a(OreDictionary.getOres("dustNeon").get(0)));
		assertEquals(1, out.field_77994_a);
		
		// No recipe exists for erze meta 0 until a dustTin stack is in the ore dictionary. Once
		// one is registered under the Tin hash, the lookup finds a recipe giving two dusts.
		assertNull(FPCrushingManager.instance.getRecipe(new ItemStack(FPBlocks.erze, 1, 0)));
		OreDictionary.registerOre("dustTin", new ItemStack(FPItems.dust, 1, FPDustManager.hashString("Tin")));
		out = FPCrushingManager.instance.getRecipe(new ItemStack(FPBlocks.erze, 1, 0)).getOutput();
		assertEquals(FPDustManager.hashString("Tin"), out.func_77952_i());
		assertEquals(2, out.field_77994_a);
	}
	
	@Test
	public void jsonEntriesNameItemsBlocksOreNamesOrListsOfThem()
	{
		// Four entries: an item, a block with meta and size, an ore name with size, and an unknown
		// item. The unknown item yields nothing, leaving three stacks.
		List<ItemStack> its = HelperJSON.getItemFromJSON(new JsonParser().parse("[{\"item\":\"fp:baterie\"}, {\"block\":\"fp:cristall\", \"meta\":3, \"size\":2}, {\"ore\":\"gemNeon\", \"size\":5}, {\"item\":\"fp:none\"}]"));
		assertEquals(3, its.size());
		assertTrue(its.get(0).func_77973_b() == FPItems.baterie);
		// ItemStack takes count before meta, so this is cristal with size 2 and meta 3. The ore
		// entry resolves to the gemNeon stack, cristal meta 0, with size 5.
		assertTrue(ItemStack.func_77989_b(its.get(1), new ItemStack(FPBlocks.cristal, 2, 3)));
		assertTrue(ItemStack.func_77989_b(its.get(2), new ItemStack(FPBlocks.cristal, 5, 0)));
	}
	
	@Test
	public void wikiExportWritesModelsAndOreNames() throws Exception
	{
		// Both files are read from the working directory after startup. Each check looks for one
		// PHP line, and the whole file text becomes the failure message.
		String models = new String(Files.readAllBytes(Paths.get("map_model.php")));
		String ores = new String(Files.readAllBytes(Paths.get("map_oredict.php")));
		assertTrue(models, models.contains("$model[\"fp:cristall;0\"] = \"fp:blocks/cristal_neon_0\";"));
		assertTrue(ores, ores.contains("$oredict[\"gemNeon\"] = array(array(\"id\" => \"fp:cristall\", \"meta\" => \"0\" ));"));
	}
}
