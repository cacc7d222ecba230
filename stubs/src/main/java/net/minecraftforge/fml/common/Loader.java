// Stand-in for the Forge loader: starts the stand-in server and drives one @Mod class through the lifecycle.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.relauncher.Side;

public class Loader
{
	private static MinecraftServer server;
	private static String modId;

	/** Whether the launched mod has this id, or it is MineTweaker3 and the MineTweaker stand-in is on the classpath. */
	public static boolean isModLoaded(String id)
	{
		if(id.equals("MineTweaker3"))
		{
			return Loader.class.getClassLoader().getResource("minetweaker/MineTweakerAPI.class") != null;
		}
		return id.equals(modId);
	}

	/**
	 * Once per JVM (a second call returns the same server): the side is set (a CLIENT launch
	 * also makes the client), the server and its overworld are made, the mod is created, its
	 * @Mod.Instance field set and its handlers called with pre-init, init and post-init; then
	 * the registered dimensions get their worlds, the chunks around the overworld spawn are
	 * generated and server starting is called.
	 */
	public static synchronized MinecraftServer launch(Side side, Class<?> modClass)
	{
		if(server != null)
		{
			return server;
		}
		FMLCommonHandler.instance().side = side;
		if(side.isClient())
		{
			new Minecraft();
		}
		server = new MinecraftServer();
		server.func_71218_a(0);
		try
		{
			modId = modClass.getAnnotation(Mod.class).modid();
			Object mod = modClass.newInstance();
			for(Field f : modClass.getDeclaredFields())
			{
				if(f.isAnnotationPresent(Mod.Instance.class))
				{
					f.setAccessible(true);
					f.set(Modifier.isStatic(f.getModifiers()) ? null : mod, mod);
				}
			}
			call(mod, new FMLPreInitializationEvent());
			call(mod, new FMLInitializationEvent());
			call(mod, new FMLPostInitializationEvent());
			for(Integer id : DimensionManager.getStaticDimensionIDs())
			{
				server.func_71218_a(id);
			}
			WorldServer overworld = server.func_71218_a(0);
			for(int x = -1; x <= 1; x++)
			{
				for(int z = -1; z <= 1; z++)
				{
					overworld.func_175726_f(new BlockPos(x * 16, 0, z * 16));
				}
			}
			call(mod, new FMLServerStartingEvent(server));
		}
		catch(ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
		return server;
	}

	/** Calls the mod's @Mod.EventHandler methods that take this event. */
	private static void call(Object mod, Object event) throws IllegalAccessException
	{
		for(Method m : mod.getClass().getMethods())
		{
			if(m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes().length == 1 && m.getParameterTypes()[0].isInstance(event))
			{
				try
				{
					m.invoke(mod, event);
				}
				catch(InvocationTargetException e)
				{
					throw new RuntimeException(e.getCause());
				}
			}
		}
	}
}
