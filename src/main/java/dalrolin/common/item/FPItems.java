package dalrolin.common.item;

import dalrolin.common.FPMain;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * The mod's items. setup() registers each one under its name; FPMain calls it in pre-init, after
 * the blocks.
 */
public class FPItems
{
	/**
	 * The dusts FPDustManager adds, one damage value each.
	 */
	public static final Item dust = new ItemDust().func_77627_a(true).func_77655_b("dust").func_77637_a(FPMain.tab_items);
	public static final Item tools = new ItemSpaceship().func_77655_b("tools").func_77637_a(FPMain.tab_items);
	public static final Item escenner = new Item().func_77625_d(1).func_77655_b("escenner").func_77637_a(FPMain.tab_items);
	/**
	 * Its damage value is the EnumLogisticMode it edits.
	 */
	public static final Item logisticEditor = new ItemLogisticEditor().func_77625_d(1).func_77655_b("logisticEditor").func_77637_a(FPMain.tab_items);
	/**
	 * Its damage value is the EnumDyeColor meta it dyes with, 16 for the clean airbrush.
	 */
	public static final Item airbrush = new ItemAirBrush().func_77625_d(1).func_77655_b("airbrush").func_77637_a(FPMain.tab_items);
	
	public static final Item baterie = new ItemBaterie(1000).func_77655_b("baterie").func_77637_a(FPMain.tab_items);
	public static final Item supportCell = new ItemSupportCell(1000).func_77655_b("supportCell").func_77637_a(FPMain.tab_items);
	public static final Item blueprint = new ItemRecipe().func_77655_b("blueprint").func_77637_a(FPMain.tab_items);
	/**
	 * What a successful scan gives; see ItemResearchBlueprint.getItemForResearch.
	 */
	public static final Item researchBlueprint = new ItemResearchBlueprint().func_77625_d(1).func_77655_b("researchBlueprint").func_77637_a(FPMain.tab_items);
	
	public static final Item chip = new ItemChip().func_77655_b("chip").func_77637_a(FPMain.tab_items);
	public static final Item core = new ItemCore().func_77655_b("core").func_77637_a(FPMain.tab_items);
	public static final Item ram = new ItemRam().func_77655_b("ram").func_77637_a(FPMain.tab_items);
	
	public static void setup()
	{
		GameRegistry.registerItem(dust, "dust");
		GameRegistry.registerItem(tools, "tools");
		GameRegistry.registerItem(escenner, "escenner");
		GameRegistry.registerItem(logisticEditor, "logistic_editor");
		GameRegistry.registerItem(airbrush, "airbrush");
		GameRegistry.registerItem(baterie, "baterie");
		GameRegistry.registerItem(supportCell, "support_cell");
		GameRegistry.registerItem(blueprint, "blueprint");
		GameRegistry.registerItem(researchBlueprint, "research_blueprint");
		GameRegistry.registerItem(chip, "chip");
		GameRegistry.registerItem(core, "core");
		GameRegistry.registerItem(ram, "ram");
	}
}
