// Stand-in for Forge 1.8.9's BiomeDictionary: biome types, registered or guessed from the biome.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.biome.BiomeGenBase;

public class BiomeDictionary
{
	public enum Type
	{
		HOT, COLD, SPARSE, DENSE, WET, DRY, SAVANNA, CONIFEROUS, JUNGLE, SPOOKY, DEAD, LUSH, NETHER, END, MUSHROOM, MAGICAL,
		OCEAN, RIVER, WATER, MESA, FOREST, PLAINS, MOUNTAIN, HILLS, SWAMP, SANDY, SNOWY, WASTELAND, BEACH;
	}

	private static final Map<BiomeGenBase, List<Type>> types = new HashMap<BiomeGenBase, List<Type>>();

	public static boolean registerBiomeType(BiomeGenBase biome, Type... list)
	{
		List<Type> l = types.get(biome);
		if(l == null)
		{
			l = new ArrayList<Type>();
			types.put(biome, l);
		}
		for(Type t : list)
		{
			if(!l.contains(t))
			{
				l.add(t);
			}
		}
		return true;
	}

	/** The biome's types; a biome nobody registered gets a best guess first. */
	public static Type[] getTypesForBiome(BiomeGenBase biome)
	{
		if(!types.containsKey(biome))
		{
			makeBestGuess(biome);
		}
		return types.get(biome).toArray(new Type[0]);
	}

	/** As Forge guesses: many trees make a forest (a jungle when hot and wet), low flat land plains. */
	private static void makeBestGuess(BiomeGenBase biome)
	{
		registerBiomeType(biome);
		boolean wet = biome.field_76751_G > 0.85F;
		if(biome.field_76760_I.field_76832_z >= 3)
		{
			if(wet && biome.field_76750_F >= 0.9F)
			{
				registerBiomeType(biome, Type.JUNGLE);
			}
			else if(!wet)
			{
				registerBiomeType(biome, Type.FOREST);
			}
		}
		else if(biome.field_76749_E <= 0.3F && biome.field_76749_E >= 0.0F)
		{
			if(!wet || biome.field_76748_D >= 0.0F)
			{
				registerBiomeType(biome, Type.PLAINS);
			}
		}
	}
}
