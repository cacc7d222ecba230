// Stand-in for Forge 1.8.9's DimensionManager: provider types, registered dimensions and their loaded worlds.
package net.minecraftforge.common;

import java.util.Hashtable;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldProviderSurface;
import net.minecraft.world.WorldServer;

public class DimensionManager
{
	private static final Map<Integer, Class<? extends WorldProvider>> providers = new Hashtable<Integer, Class<? extends WorldProvider>>();
	private static final Map<Integer, Integer> dimensions = new TreeMap<Integer, Integer>();
	private static final Map<Integer, WorldServer> worlds = new TreeMap<Integer, WorldServer>();

	/**
	 * Only the overworld is set up here, while Forge also registers the Nether and the End as
	 * provider types and dimensions.
	 */
	static
	{
		registerProviderType(0, WorldProviderSurface.class, true);
		registerDimension(0, 0);
	}

	/** False when the id is taken. */
	public static boolean registerProviderType(int id, Class<? extends WorldProvider> provider, boolean keepLoaded)
	{
		if(providers.containsKey(id))
		{
			return false;
		}
		// keepLoaded is ignored here, while Forge records it per type to decide whether that
		// dimension's world stays loaded.
		providers.put(id, provider);
		return true;
	}

	public static void registerDimension(int id, int providerType)
	{
		if(!providers.containsKey(providerType))
		{
			throw new IllegalArgumentException(String.format("Failed to register dimension for id %d, provider type %d does not exist", id, providerType));
		}
		if(dimensions.containsKey(id))
		{
			throw new IllegalArgumentException(String.format("Failed to register dimension for id %d, One is already registered", id));
		}
		dimensions.put(id, providerType);
	}

	public static boolean isDimensionRegistered(int dim)
	{
		return dimensions.containsKey(dim);
	}

	/** The registered dimension ids, in order. */
	public static Integer[] getStaticDimensionIDs()
	{
		return dimensions.keySet().toArray(new Integer[0]);
	}

	/** The ids of the loaded worlds, in order. */
	public static Integer[] getIDs()
	{
		return worlds.keySet().toArray(new Integer[0]);
	}

	public static WorldServer getWorld(int id)
	{
		return worlds.get(id);
	}

	/**
	 * Only this map changes here, while Forge also rebuilds the server's array of worlds and its
	 * tick time table.
	 */
	public static void setWorld(int id, WorldServer world)
	{
		if(world == null)
		{
			worlds.remove(id);
		}
		else
		{
			worlds.put(id, world);
		}
	}

	/** A new provider of the dimension's type, set to the dimension. */
	public static WorldProvider createProviderFor(int dim)
	{
		if(!dimensions.containsKey(dim))
		{
			throw new RuntimeException(String.format("No WorldProvider bound for dimension %d", dim));
		}
		try
		{
			WorldProvider provider = providers.get(dimensions.get(dim)).newInstance();
			provider.setDimension(dim);
			return provider;
		}
		catch(ReflectiveOperationException e)
		{
			throw new RuntimeException(String.format("An error occured trying to create an instance of WorldProvider %d", dim), e);
		}
	}
}
