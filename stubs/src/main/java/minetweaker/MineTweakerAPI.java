// Stand-in for MineTweaker's MineTweakerAPI: the registry of script classes and global symbols, and running one script call
// (global.getter...method(args)) the way ZenScript resolves it: properties through @ZenGetter, calls through @ZenMethod.
package minetweaker;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenGetter;
import stanhebben.zenscript.annotations.ZenMethod;
import stanhebben.zenscript.symbols.IZenSymbol;

public class MineTweakerAPI
{
	private static final List<Class<?>> classes = new ArrayList<Class<?>>();
	private static final Map<String, IZenSymbol> globals = new HashMap<String, IZenSymbol>();

	/** Makes a @ZenClass type known to scripts; others are refused. */
	public static void registerClass(Class<?> cls)
	{
		if(cls.getAnnotation(ZenClass.class) == null)
			throw new IllegalArgumentException(cls + " is no @ZenClass");
		classes.add(cls);
	}

	public static void registerGlobalSymbol(String name, IZenSymbol symbol)
	{
		globals.put(name, symbol);
	}

	/** A symbol standing for the current value of a public static field. */
	public static IZenSymbol getJavaStaticFieldSymbol(final Class<?> cls, final String name)
	{
		return new IZenSymbol()
		{
			@Override
			public Object instance()
			{
				try
				{
					Field f = cls.getField(name);
					return f.get(null);
				}
				catch(Exception e)
				{
					throw new IllegalArgumentException(cls + "." + name, e);
				}
			}
		};
	}

	/**
	 * Runs a script call such as run("dalrolin.assembly.add", out, ins): the first name is a global symbol, the middle ones
	 * properties (a @ZenGetter of a registered class the value is), the last a @ZenMethod taking the arguments.
	 */
	public static Object run(String path, Object... args) throws Exception
	{
		String[] parts = path.split("\\.");
		IZenSymbol sym = globals.get(parts[0]);
		if(sym == null)
			throw new IllegalArgumentException("unknown symbol " + parts[0]);
		Object value = sym.instance();
		for(int i = 1; i < parts.length - 1; i++)
			value = find(value, parts[i], null).invoke(value);
		return find(value, parts[parts.length - 1], args).invoke(value, args);
	}

	/** The getter (args null) or method of a registered @ZenClass type of the value with the script name given. */
	private static Method find(Object value, String name, Object[] args)
	{
		for(Class<?> cls : classes)
		{
			if(!cls.isInstance(value))
				continue;
			for(Method m : cls.getMethods())
			{
				if(args == null)
				{
					ZenGetter g = m.getAnnotation(ZenGetter.class);
					if(g != null && (g.value().isEmpty() ? m.getName() : g.value()).equals(name))
						return m;
				}
				else
				{
					ZenMethod z = m.getAnnotation(ZenMethod.class);
					if(z != null && (z.value().isEmpty() ? m.getName() : z.value()).equals(name) && fits(m.getParameterTypes(), args))
						return m;
				}
			}
		}
		throw new IllegalArgumentException("no " + name + " on " + value);
	}

	private static boolean fits(Class<?>[] types, Object[] args)
	{
		if(types.length != args.length)
			return false;
		for(int i = 0; i < types.length; i++)
		{
			Class<?> t = types[i] == int.class ? Integer.class : types[i];
			if(args[i] != null && !t.isInstance(args[i]))
				return false;
		}
		return true;
	}
}
