/*
 * Mod entry point: Forge calls preInit, init, postInit and, on each server start, serverStarting,
 * and each step uses what the one before built. Pre-init creates the blocks and items. Init uses
 * them for recipes, screens, world generation, loot, the two dimensions and optional MineTweaker
 * support. Post-init builds the dust and crushing tables. Rendering, dust colours and the wiki
 * export run only when the physical side is the client.
 */
package dalrolin.common;

import dalrolin.client.FPClient;
import dalrolin.common.block.FPBlocks;
import dalrolin.common.commands.CommandDalrolin;
import dalrolin.common.commands.CommandDimensionChange;
import dalrolin.common.crafting.FPAssemblyManager;
import dalrolin.common.crafting.FPCrushingManager;
import dalrolin.common.crafting.FPIndustrialNeonFurnaceManager;
import dalrolin.common.crafting.RecipeMaschin;
import dalrolin.common.crafting.ShapedOreRecipeWithResearch;
import dalrolin.common.crafting.ShapelessOreRecipeWithResearch;
import dalrolin.common.dim.ProviderMenelaus;
import dalrolin.common.dim.ProviderTyros;
import dalrolin.common.gui.FPGuiHandler;
import dalrolin.common.item.FPItems;
import dalrolin.common.item.ItemSpaceship;
import dalrolin.common.research.CustomPlayerData;
import dalrolin.common.research.ResearchManager;
import dalrolin.common.sync.FPPacketHandler;
import dalrolin.extensions.minetweaker.MineTweakerDalrolin;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.ChestGenHooks;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;

@Mod(modid = FPMain.modID, version = FPMain.version)
public class FPMain
{
	public static final String modID = "fp";
	public static final String version = "1.0";

	/**
	 * Filled in by Forge; blocks that open a screen pass this instance to openGui together with an
	 * FPGuiHandler id.
	 */
	@Mod.Instance(modID)
	public static FPMain instance;

	/**
	 * Loot category that the ram and core entries in init are added to.
	 */
	public static final String FP_DUNGEON = "fp_dungeon";

	/**
	 * Each id serves as both the provider type id and the dimension id in init; they are not
	 * final, so any change must happen before init registers them.
	 */
	public static int dimMenelausID = 2;
	public static int dimTyrosID = 3;

	/**
	 * Null until post-init creates it.
	 */
	public static FPDustManager dustManager;

	/**
	 * Built when the class loads, so the tabs exist before FPBlocks.setup hands them to block
	 * constructors.
	 */
	public static CreativeTabs tab_deco = new CreativeTabs("fp.deco");
	public static CreativeTabs tab_items = new CreativeTabs("fp.items");
	public static CreativeTabs tab_maschiens = new CreativeTabs("fp.maschiens");

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		FPLog.logger.info("Pre-init %s", modID);
		// Blocks and items must exist before init, whose recipes read FPBlocks.techtable,
		// FPItems.chip and others.
		FPBlocks.setup();
		FPItems.setup();
		MinecraftForge.EVENT_BUS.register(new CustomPlayerData.Handler());
		FPPacketHandler.init();
		if(FMLCommonHandler.instance().getSide().isClient())
		{
			FPBlocks.setupPreRendering();
		}
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		ResearchManager.init();
		// 'S' is stone and 'W' is logWood, so eight stone around one log make the tech table.
		GameRegistry.addRecipe(new ShapedOreRecipeWithResearch(new ItemStack(FPBlocks.techtable), new Object[]{"SSS", "SWS", "SSS", 'S', "stone", 'W', "logWood"}));
		// WILDCARD_VALUE lets a chip of any damage value count.
		GameRegistry.addRecipe(new ShapelessOreRecipeWithResearch(new ItemStack(FPBlocks.scannerBlock), new Object[]{"stone", "stone", new ItemStack(FPItems.chip, 1, OreDictionary.WILDCARD_VALUE)}));
		// Ram over core over chip in the middle column gives the tools item with damage
		// ItemSpaceship.Maschinboard; each part matches any damage.
		GameRegistry.addRecipe(new RecipeMaschin(new ItemStack(FPItems.tools, 1, ItemSpaceship.Maschinboard), " R ", " C ", " H ", 'R', new ItemStack(FPItems.ram, 1, OreDictionary.WILDCARD_VALUE), 'C', new ItemStack(FPItems.core, 1, OreDictionary.WILDCARD_VALUE), 'H', new ItemStack(FPItems.chip, 1, OreDictionary.WILDCARD_VALUE)));
		NetworkRegistry.INSTANCE.registerGuiHandler(this, new FPGuiHandler());
		FPAssemblyManager.init();
		FPIndustrialNeonFurnaceManager.init();
		GameRegistry.registerWorldGenerator(new WorldGenFP(), 0);
		ChestGenHooks.getInfo(FP_DUNGEON).addItem(new WeightetRandomNBTContend(new ItemStack(FPItems.ram), 1, 1, 10, "rambase", 5, 21));
		ChestGenHooks.getInfo(FP_DUNGEON).addItem(new WeightetRandomNBTContend(new ItemStack(FPItems.core), 1, 1, 10, "corebase", 3, 9));
		MinecraftForge.ORE_GEN_BUS.register(FPChunkScanner.INSTANCE);
		// The provider type goes in first because the registration right after it names the same
		// id.
		DimensionManager.registerProviderType(dimMenelausID, ProviderMenelaus.class, false);
		DimensionManager.registerDimension(dimMenelausID, dimMenelausID);
		DimensionManager.registerProviderType(dimTyrosID, ProviderTyros.class, false);
		DimensionManager.registerDimension(dimTyrosID, dimTyrosID);
		if(FMLCommonHandler.instance().getSide().isClient())
		{
			FPBlocks.setupRendering();
			FPClient.registerRenderers();
		}
		// MineTweaker support is only touched when that mod is loaded.
		if(Loader.isModLoaded("MineTweaker3"))
		{
			MineTweakerDalrolin.register();
		}
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
		// dustManager stays null through pre-init and init; calcDustColors further down works on
		// this same set-up instance.
		dustManager = new FPDustManager();
		dustManager.setup();
		FPCrushingManager.init();
		if(FMLCommonHandler.instance().getSide().isClient())
		{
			dustManager.calcDustColors();
			WikiExports.doExport();
		}
	}

	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event)
	{
		// Both commands are registered again for each server that starts.
		event.registerServerCommand(new CommandDalrolin());
		event.registerServerCommand(new CommandDimensionChange());
	}
}
