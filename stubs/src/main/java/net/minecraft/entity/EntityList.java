// Stand-in for Minecraft 1.8.9's EntityList: entity classes by name, made by reflection.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.world.World;

public class EntityList
{
	private static final Map<String, Class<? extends Entity>> stringToClassMapping = new HashMap<String, Class<? extends Entity>>();
	private static final Map<Class<? extends Entity>, String> classToStringMapping = new HashMap<Class<? extends Entity>, String>();

	/**
	 * Only these five names are mapped, and with no numeric ids, unlike Minecraft's full list.
	 */
	static
	{
		func_75618_a(EntityItem.class, "Item");
		func_75618_a(EntityFallingBlock.class, "FallingSand");
		func_75618_a(EntityPig.class, "Pig");
		func_75618_a(EntitySheep.class, "Sheep");
		func_75618_a(EntityChicken.class, "Chicken");
	}

	/** addMapping */
	public static void func_75618_a(Class<? extends Entity> cls, String name)
	{
		stringToClassMapping.put(name, cls);
		classToStringMapping.put(cls, name);
	}

	/** createEntityByName: null for an unknown name. */
	public static Entity func_75620_a(String name, World world)
	{
		Class<? extends Entity> cls = stringToClassMapping.get(name);
		if(cls == null)
		{
			return null;
		}
		try
		{
			return cls.getConstructor(World.class).newInstance(world);
		}
		catch(Exception e)
		{
			// Minecraft prints the stack trace and returns null here instead of throwing.
			throw new RuntimeException("Cannot create entity " + name, e);
		}
	}

	/** getEntityString */
	public static String func_75621_b(Entity entity)
	{
		return classToStringMapping.get(entity.getClass());
	}
}
