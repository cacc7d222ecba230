// Stand-in for Forge 1.8.9's GameRegistry: registers blocks (with their ItemBlock built by reflection), items,
// tile entities, smelting, recipes and world generators into the host's registries.
package net.minecraftforge.fml.common.registry;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.Mod;

public class GameRegistry
{
	private static final int MIN_BLOCK_ID = 198;
	private static final int MIN_ITEM_ID = 4096;

	private static final List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();
	private static final List<Integer> worldGeneratorWeights = new ArrayList<Integer>();

	public static Block registerBlock(Block block, String name)
	{
		return registerBlock(block, ItemBlock.class, name);
	}

	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemclass, String name, Object... itemCtorArgs)
	{
		ItemBlock item = null;
		if(itemclass != null)
		{
			Object[] args = new Object[itemCtorArgs.length + 1];
			args[0] = block;
			System.arraycopy(itemCtorArgs, 0, args, 1, itemCtorArgs.length);
			try
			{
				item = construct(itemclass, args);
			}
			catch(Exception e)
			{
				throw new RuntimeException("Caught an exception during block registration of " + name, e);
			}
		}
		ResourceLocation key = new ResourceLocation(activeModId(), name);
		// Unlike Forge, which picks the lowest free id, this stub gives a block one above the
		// highest id in use, at least 198, so a gap left below is never filled.
		Block.field_149771_c.func_177775_a(Math.max(MIN_BLOCK_ID, highestId(Block.field_149771_c.values(), true) + 1), key, block);
		if(item != null)
			Item.func_179214_a(block, item);
		return block;
	}

	public static void registerItem(Item item, String name)
	{
		// Items likewise take one above the highest item id in use, at least 4096, rather than
		// Forge's lowest free id.
		int id = Math.max(MIN_ITEM_ID, highestId(Item.field_150901_e.values(), false) + 1);
		Item.func_179217_a(id, new ResourceLocation(activeModId(), name), item);
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id)
	{
		TileEntity.func_145826_a(tileEntityClass, id);
	}

	public static void addSmelting(ItemStack input, ItemStack output, float xp)
	{
		FurnaceRecipes.func_77602_a().func_151394_a(input, output, xp);
	}

	public static void addRecipe(IRecipe recipe)
	{
		CraftingManager.func_77594_a().func_180302_a(recipe);
	}

	public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight)
	{
		int i = 0;
		while(i < worldGenerators.size() && worldGeneratorWeights.get(i) <= modGenerationWeight)
			i++;
		worldGenerators.add(i, generator);
		worldGeneratorWeights.add(i, modGenerationWeight);
	}

	/** Runs every registered generator for one chunk, each with a random seeded from the world seed and the chunk. */
	public static void generateWorld(int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider)
	{
		long worldSeed = world.func_72905_C();
		Random fmlRandom = new Random(worldSeed);
		long xSeed = fmlRandom.nextLong() >> 2 + 1L;
		long zSeed = fmlRandom.nextLong() >> 2 + 1L;
		long chunkSeed = (xSeed * chunkX + zSeed * chunkZ) ^ worldSeed;
		for(IWorldGenerator generator : worldGenerators)
		{
			fmlRandom.setSeed(chunkSeed);
			generator.generate(fmlRandom, chunkX, chunkZ, world, chunkGenerator, chunkProvider);
		}
	}

	/** The mod whose code is registering: the innermost @Mod class on the call stack (the host's "active mod"). */
	private static String activeModId()
	{
		// The registering mod is found by walking the call stack, unlike Forge, which asks its
		// Loader for the active mod container; with no @Mod class on the stack the name falls
		// under minecraft.
		for(StackTraceElement e : Thread.currentThread().getStackTrace())
		{
			try
			{
				Class<?> cl = Class.forName(e.getClassName(), false, GameRegistry.class.getClassLoader());
				Mod mod = cl.getAnnotation(Mod.class);
				if(mod != null)
					return mod.modid();
			}
			catch(ClassNotFoundException ex)
			{
				// frames of classes this loader cannot see are skipped
			}
		}
		return "minecraft";
	}

	private static int highestId(Iterable<?> values, boolean blocks)
	{
		int max = -1;
		for(Object o : values)
			max = Math.max(max, blocks ? Block.func_149682_b((Block) o) : Item.func_150891_b((Item) o));
		return max;
	}

	@SuppressWarnings("unchecked")
	private static <T> T construct(Class<T> cl, Object[] args) throws Exception
	{
		for(Constructor<?> c : cl.getConstructors())
		{
			Class<?>[] types = c.getParameterTypes();
			if(types.length != args.length)
				continue;
			boolean fits = true;
			for(int i = 0; i < types.length && fits; i++)
				fits = args[i] == null ? !types[i].isPrimitive() : wrap(types[i]).isInstance(args[i]);
			if(fits)
				return (T) c.newInstance(args);
		}
		throw new NoSuchMethodException(cl.getName() + " has no public constructor for the given arguments");
	}

	private static Class<?> wrap(Class<?> type)
	{
		if(!type.isPrimitive())
			return type;
		if(type == int.class)
			return Integer.class;
		if(type == boolean.class)
			return Boolean.class;
		if(type == long.class)
			return Long.class;
		if(type == float.class)
			return Float.class;
		if(type == double.class)
			return Double.class;
		if(type == short.class)
			return Short.class;
		if(type == byte.class)
			return Byte.class;
		return Character.class;
	}
}
