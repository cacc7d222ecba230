package dalrolin.jei;

import dalrolin.common.crafting.FPAirBrushRecipes;
import dalrolin.common.crafting.FPAssemblyManager;
import dalrolin.common.crafting.FPCrushingManager;
import dalrolin.common.crafting.FPIndustrialFurnaceManager;
import dalrolin.common.crafting.FPIndustrialNeonFurnaceManager;
import dalrolin.common.crafting.FPZentrifugeManager;
import dalrolin.common.crafting.recycler.IRecyclerRecipe;
import dalrolin.jei.airbrush.AirbushHandler;
import dalrolin.jei.assembly.AibrushCategory;
import dalrolin.jei.assembly.AssemblyHandler;
import dalrolin.jei.crafting.MachineRecipeHandler;
import dalrolin.jei.crafting.ShapedResearchRecipeHandler;
import dalrolin.jei.crafting.ShapelessResearchRecipeHandler;
import dalrolin.jei.crusher.CrusherHandler;
import dalrolin.jei.indfurnace.IndustrialHandler;
import dalrolin.jei.indneonfurnace.IndNeonHandler;
import dalrolin.jei.recycler.RecyclerHandler;
import dalrolin.jei.zentrifuge.ZentrifugeHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;

/**
 * The plugin JEI loads: one category per recipe type, their handlers and the mod's recipes.
 */
@JEIPlugin
public class DalrolinPlugin implements IModPlugin
{
	/**
	 * The helpers JEI handed over; the handlers build their wrappers with them.
	 */
	public static IJeiHelpers jei;
	
	@Override
	public void register(IModRegistry registry)
	{
		jei = registry.getJeiHelpers();
		IGuiHelper gui = jei.getGuiHelper();
		
		registry.addRecipeCategories(new AibrushCategory(gui), new DalrolinCategory(gui, "dalrolin.assembly"), new DalrolinCategory(gui, "dalrolin.crusher"), new DalrolinCategory(gui, "dalrolin.furnace.industrial"), new DalrolinCategory(gui, "dalrolin.furnace.industrial.neon"), new DalrolinCategory(gui, "dalrolin.recycler"), new DalrolinCategory(gui, "dalrolin.zentrifuge"), new DalrolinCategory(gui, "dalrolin.crafting"));
		registry.addRecipeHandlers(new AirbushHandler(), new AssemblyHandler(), new CrusherHandler(), new IndustrialHandler(), new IndNeonHandler(), new RecyclerHandler(), new ZentrifugeHandler(), new MachineRecipeHandler(), new ShapedResearchRecipeHandler(), new ShapelessResearchRecipeHandler());
		
		registry.addRecipes(FPAirBrushRecipes.recipes);
		registry.addRecipes(FPAssemblyManager.instance.recipes);
		registry.addRecipes(FPCrushingManager.instance.recipes);
		registry.addRecipes(FPIndustrialFurnaceManager.instance.recipes);
		registry.addRecipes(FPIndustrialNeonFurnaceManager.instance.recipes);
		registry.addRecipes(new ArrayList<IRecyclerRecipe>());
		registry.addRecipes(FPZentrifugeManager.instance.recipes);
		// The research recipes sit in the crafting list; the handlers pick out their own classes.
		registry.addRecipes(CraftingManager.func_77594_a().func_77592_b());
	}
	
	/**
	 * Crafting inputs as JEI takes them: a stack stands for itself, an ore list for any of its stacks,
	 * an empty cell for nothing.
	 */
	public static List<List<ItemStack>> toInputLists(List<?> input)
	{
		List<List<ItemStack>> list = new ArrayList<List<ItemStack>>();
		for(Object o : input)
		{
			if(o instanceof ItemStack)
			{
				list.add(Arrays.asList((ItemStack)o));
			}
			else if(o instanceof List)
			{
				list.add(new ArrayList<ItemStack>((List<ItemStack>)o));
			}
			else
			{
				list.add(new ArrayList<ItemStack>());
			}
		}
		return list;
	}
}
