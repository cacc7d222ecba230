package dalrolin.common;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

@Mod(modid = FPMain.modID, version = FPMain.version)
public class FPMain
{
	public static final String modID = "fp";
	public static final String version = "1.0";

	@Mod.Instance(modID)
	public static FPMain instance;

	public static final String FP_DUNGEON = "fp_dungeon";

	public static int dimMenelausID = 2;
	public static int dimTyrosID = 3;

	public static FPDustManager dustManager;

	public static CreativeTabs tab_deco = new CreativeTabs("fp.deco");
	public static CreativeTabs tab_items = new CreativeTabs("fp.items");
	public static CreativeTabs tab_maschiens = new CreativeTabs("fp.maschiens");

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		FPLog.logger.info("Pre-init %s", modID);
		if(FMLCommonHandler.instance().getSide().isClient())
		{
		}
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		if(FMLCommonHandler.instance().getSide().isClient())
		{
		}
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
	}

	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event)
	{
	}
}
