package dalrolin.common.crafting;

import dalrolin.common.block.FPBlocks;
import dalrolin.common.item.FPItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Holds the assembly table recipes.
 */
public class FPAssemblyManager
{
	public static final FPAssemblyManager instance = new FPAssemblyManager();
	
	public List<AssemblyRecipe> recipes = new ArrayList<AssemblyRecipe>();
	
	public void addRecipe(AssemblyRecipe rec)
	{
		recipes.add(rec);
	}
	
	/**
	 * The first recipe whose inputs the given slots hold, or null.
	 */
	public AssemblyRecipe getMatchingRecipe(ItemStack[] in)
	{
		for(AssemblyRecipe rec : recipes)
		{
			if(rec.matches(in))
				return rec;
		}
		return null;
	}
	
	/**
	 * Registers the table's recipes: a chip of each kind from iron, redstone and a neon, retium,
	 * glowtit or bioterium crystal; a standard core from iron, redstone and an aluminum crystal; a
	 * standard RAM from iron and redstone; and the advanced core and RAM from two cores or two RAM,
	 * whose powers add up.
	 */
	public static void init()
	{
		ItemStack iron = new ItemStack(Items.field_151042_j);
		ItemStack redstone = new ItemStack(Items.field_151137_ax);
		for(int i=0;i<4;i++)
		{
			instance.addRecipe(new AssemblyRecipe(new ItemStack(FPItems.chip, 1, i), new ItemStack[]{iron, redstone, new ItemStack(FPBlocks.cristal, 1, i*3)}));
		}
		instance.addRecipe(new AssemblyRecipe(new ItemStack(FPItems.core, 1, 0), new ItemStack[]{iron, redstone, new ItemStack(FPBlocks.cristal, 1, 12)}));
		instance.addRecipe(new AssemblyRecipe(new ItemStack(FPItems.ram, 1, 0), new ItemStack[]{iron, redstone}));
		ItemStack core = new ItemStack(FPItems.core, 1, OreDictionary.WILDCARD_VALUE);
		ItemStack ram = new ItemStack(FPItems.ram, 1, OreDictionary.WILDCARD_VALUE);
		instance.addRecipe(new AssemblyDualRecipe(new ItemStack(FPItems.core, 1, 1), new ItemStack[]{core, core}));
		instance.addRecipe(new AssemblyDualRecipe(new ItemStack(FPItems.ram, 1, 1), new ItemStack[]{ram, ram}));
	}
}
