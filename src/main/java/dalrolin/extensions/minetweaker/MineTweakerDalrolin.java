/*
 * Lets scripts add and remove machine recipes and load research files. register makes the bridge
 * interfaces known and binds the static INSTANCE field as the global "dalrolin", so scripts reach
 * each bridge through the getters. When a recipe is added, an ore or multi-stack ingredient is
 * expanded by toStacks and combinations into one concrete recipe per choice of stacks. Removal
 * walks the manager's recipe list with an iterator and drops every recipe whose output matches
 * through isOneOf. The research bridge only forwards JSON streams to ResearchManager.
 */
package dalrolin.extensions.minetweaker;

import dalrolin.common.FPLog;
import dalrolin.common.crafting.AssemblyRecipe;
import dalrolin.common.crafting.CrushingRecipe;
import dalrolin.common.crafting.FPAssemblyManager;
import dalrolin.common.crafting.FPCrushingManager;
import dalrolin.common.crafting.FPIndustrialFurnaceManager;
import dalrolin.common.crafting.FPIndustrialNeonFurnaceManager;
import dalrolin.common.crafting.FPZentrifugeManager;
import dalrolin.common.crafting.IndNeonRecipe;
import dalrolin.common.crafting.IndRecipe;
import dalrolin.common.crafting.ZentrifugeRecipe;
import dalrolin.common.research.ResearchManager;
import dalrolin.extensions.minetweaker.interfaces.IAssembly;
import dalrolin.extensions.minetweaker.interfaces.ICrushing;
import dalrolin.extensions.minetweaker.interfaces.IDalrolin;
import dalrolin.extensions.minetweaker.interfaces.IIndustrial;
import dalrolin.extensions.minetweaker.interfaces.INeonIndustrial;
import dalrolin.extensions.minetweaker.interfaces.IResearchRegistry;
import dalrolin.extensions.minetweaker.interfaces.IZentrifuge;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import minetweaker.MineTweakerAPI;
import minetweaker.api.item.IIngredient;
import minetweaker.api.item.IItemStack;
import minetweaker.api.minecraft.MineTweakerMC;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

/**
 * What scripts reach as "dalrolin": each bridge puts recipes into the mod's own managers or takes them
 * out by output.
 */
public class MineTweakerDalrolin implements IDalrolin
{
	/**
	 * The bridges are fields of this one instance, so every script call returns the same bridge
	 * objects.
	 */
	public static final MineTweakerDalrolin INSTANCE = new MineTweakerDalrolin();
	
	private final IAssembly assembly = new Assembly();
	private final ICrushing crushing = new Crushing();
	private final IIndustrial industrial = new Industrial();
	private final INeonIndustrial neonIndustrial = new NeonIndustrial();
	private final IZentrifuge zentrifuge = new Zentrifuge();
	private final IResearchRegistry research = new Research();
	
	/**
	 * Makes the bridges known to MineTweaker, under the global name "dalrolin".
	 */
	public static void register()
	{
		// Each interface is registered so that its methods can be called from scripts.
		for(Class<?> c : new Class<?>[]{IDalrolin.class, IAssembly.class, ICrushing.class, IIndustrial.class, INeonIndustrial.class, IZentrifuge.class, IResearchRegistry.class})
		{
			MineTweakerAPI.registerClass(c);
		}
		// The symbol reads the static field by its name, so renaming INSTANCE would break the
		// global.
		MineTweakerAPI.registerGlobalSymbol("dalrolin", MineTweakerAPI.getJavaStaticFieldSymbol(MineTweakerDalrolin.class, "INSTANCE"));
	}
	
	@Override
	public IAssembly getAssemblyBridge()
	{
		return assembly;
	}

	@Override
	public ICrushing getCrushingBridge()
	{
		return crushing;
	}

	@Override
	public IIndustrial getIndustrialBridge()
	{
		return industrial;
	}

	@Override
	public INeonIndustrial getNeonIndsutrialBridge()
	{
		return neonIndustrial;
	}

	@Override
	public IZentrifuge getZentrifugeBridge()
	{
		return zentrifuge;
	}

	@Override
	public IResearchRegistry getResearchRegistry()
	{
		return research;
	}
	
	/**
	 * The stacks an ingredient stands for (the item itself, or every stack of an ore name), each with
	 * the ingredient's amount as size.
	 */
	public static List<ItemStack> toStacks(IIngredient in)
	{
		List<ItemStack> list = new ArrayList<ItemStack>();
		for(IItemStack item : in.getItems())
		{
			ItemStack it = MineTweakerMC.getItemStack(item);
			// Each stack gets the ingredient's amount: an ore name with three stacks and amount 2
			// gives three stacks of size 2.
			it.field_77994_a = in.getAmount();
			list.add(it);
		}
		return list;
	}
	
	/**
	 * Every choice of one stack per ingredient, so an ore name gives one recipe per stack it holds.
	 */
	public static List<ItemStack[]> combinations(IIngredient[] in)
	{
		List<ItemStack[]> list = new ArrayList<ItemStack[]>();
		// Starting from one empty array means the first ingredient yields one array per stack.
		// Ingredients with 2 and 3 stacks give 2*3 = 6 arrays of length 2. No ingredients gives
		// one empty array, and an ingredient with no stacks gives none.
		list.add(new ItemStack[0]);
		for(IIngredient ing : in)
		{
			List<ItemStack[]> next = new ArrayList<ItemStack[]>();
			for(ItemStack[] start : list)
			{
				for(ItemStack it : toStacks(ing))
				{
					// Each combination gets its own array, but arrays with a common prefix share
					// the same ItemStack objects.
					ItemStack[] arr = Arrays.copyOf(start, start.length+1);
					arr[start.length] = it;
					next.add(arr);
				}
			}
			list = next;
		}
		return list;
	}
	
	/**
	 * True if the output is one of the given stacks (wildcard meta allowed).
	 */
	private static boolean isOneOf(ItemStack output, IItemStack... out)
	{
		for(IItemStack o : out)
		{
			// With strict set to false, a script stack with wildcard damage matches an output of
			// any damage; a null output never matches.
			if(output != null && OreDictionary.itemMatches(MineTweakerMC.getItemStack(o), output, false))
				return true;
		}
		return false;
	}
	
	private static class Assembly implements IAssembly
	{
		@Override
		public void add(IItemStack out, IItemStack[] in)
		{
			// The cast works because each IItemStack is an IIngredient, so plain stacks take the
			// same path as ingredients.
			add(out, (IIngredient[])in);
		}

		@Override
		public void add(IItemStack out, IIngredient[] in)
		{
			for(ItemStack[] c : combinations(in))
			{
				FPAssemblyManager.instance.addRecipe(new AssemblyRecipe(MineTweakerMC.getItemStack(out), c));
			}
		}

		@Override
		public void remove(IItemStack[] out)
		{
			Iterator<AssemblyRecipe> iter = FPAssemblyManager.instance.recipes.iterator();
			while(iter.hasNext())
			{
				AssemblyRecipe r = iter.next();
				// An assembly recipe's output is computed from its own input rather than stored.
				if(isOneOf(r.getOutput(r.getInput()), out))
					iter.remove();
			}
		}
	}
	
	private static class Crushing implements ICrushing
	{
		@Override
		public void add(IItemStack out, IItemStack in)
		{
			add(out, (IIngredient)in);
		}

		@Override
		public void add(IItemStack out, IIngredient in)
		{
			for(ItemStack it : toStacks(in))
			{
				// This gives one crusher recipe per stack of the ingredient, all with the same
				// output.
				FPCrushingManager.addCrusherRecipe(it, MineTweakerMC.getItemStack(out));
			}
		}

		@Override
		public void remove(IItemStack out)
		{
			Iterator<CrushingRecipe> iter = FPCrushingManager.instance.recipes.iterator();
			while(iter.hasNext())
			{
				if(isOneOf(iter.next().getOutput(), out))
					iter.remove();
			}
		}
	}
	
	private static class Industrial implements IIndustrial
	{
		@Override
		public void add(IItemStack out, IItemStack[] in)
		{
			add(out, (IIngredient[])in);
		}

		@Override
		public void add(IItemStack out, IIngredient[] in)
		{
			for(ItemStack[] c : combinations(in))
			{
				FPIndustrialFurnaceManager.instance.addRecipe(new IndRecipe(MineTweakerMC.getItemStack(out), c));
			}
		}

		@Override
		public void remove(IItemStack[] out)
		{
			Iterator<IndRecipe> iter = FPIndustrialFurnaceManager.instance.recipes.iterator();
			while(iter.hasNext())
			{
				if(isOneOf(iter.next().getOutput(), out))
					iter.remove();
			}
		}
	}
	
	private static class NeonIndustrial implements INeonIndustrial
	{
		@Override
		public void add(IItemStack out, IItemStack[] in, int neon)
		{
			add(out, (IIngredient[])in, neon);
		}

		@Override
		public void add(IItemStack out, IIngredient[] in, int neon)
		{
			for(ItemStack[] c : combinations(in))
			{
				FPIndustrialNeonFurnaceManager.instance.addRecipe(new IndNeonRecipe(MineTweakerMC.getItemStack(out), c, neon));
			}
		}

		@Override
		public void remove(IItemStack[] out)
		{
			Iterator<IndNeonRecipe> iter = FPIndustrialNeonFurnaceManager.instance.recipes.iterator();
			while(iter.hasNext())
			{
				if(isOneOf(iter.next().getOutput(), out))
					iter.remove();
			}
		}
	}
	
	private static class Zentrifuge implements IZentrifuge
	{
		@Override
		public void add(IItemStack[] out, IItemStack in, int time)
		{
			add(out, (IIngredient)in, time);
		}

		@Override
		public void add(IItemStack[] out, IIngredient in, int time)
		{
			// The outputs are converted once, and this one array is shared by every recipe made
			// below.
			ItemStack[] outs = new ItemStack[out.length];
			for(int i=0;i<out.length;i++)
			{
				outs[i] = MineTweakerMC.getItemStack(out[i]);
			}
			for(ItemStack it : toStacks(in))
			{
				FPZentrifugeManager.instance.addRecipe(new ZentrifugeRecipe(it, outs, time));
			}
		}

		/**
		 * Takes out the recipes whose first output is the given stack.
		 */
		@Override
		public void remove(IItemStack out1)
		{
			Iterator<ZentrifugeRecipe> iter = FPZentrifugeManager.instance.recipes.iterator();
			while(iter.hasNext())
			{
				ItemStack[] outs = iter.next().getOutput();
				// Recipes with no outputs are kept, since there is no first output to compare.
				if(outs.length > 0 && isOneOf(outs[0], out1))
					iter.remove();
			}
		}
	}
	
	private static class Research implements IResearchRegistry
	{
		@Override
		public void addResearches(InputStream is)
		{
			ResearchManager.addResearches(is);
		}

		/**
		 * Reads a research file (a path from the game directory) into the ResearchManager.
		 */
		@Override
		public void addResearchFile(String file)
		{
			try
			{
				InputStream in = new FileInputStream(file);
				try
				{
					// Parsing errors other than IOException pass to the caller, after the finally
					// has closed the stream.
					addResearches(in);
				}
				finally
				{
					in.close();
				}
			}
			catch(IOException e)
			{
				// A file that cannot be opened or read is logged, and the script goes on.
				FPLog.logger.error("Could not read research file %s: %s", file, e);
			}
		}
	}
}
