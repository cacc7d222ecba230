// Stand-in for Minecraft 1.8.9's RegistryNamespaced: objects by name and by numeric id.
package net.minecraft.util;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.init.Bootstrap;

public class RegistryNamespaced<K, V>
{
	private final Map<K, V> byName = new LinkedHashMap<K, V>();
	private final Map<V, K> names = new HashMap<V, K>();
	private final Map<Integer, V> byId = new HashMap<Integer, V>();
	private final Map<V, Integer> ids = new HashMap<V, Integer>();

	public void func_177775_a(int id, K name, V value)
	{
		// Minecraft logs a duplicate name and replaces the value rather than throwing.
		if(byName.containsKey(name))
			throw new IllegalArgumentException("Name already registered: " + name);
		byName.put(name, value);
		names.put(value, name);
		byId.put(id, value);
		ids.put(value, id);
	}

	public V func_82594_a(K name)
	{
		Bootstrap.func_151354_b();
		return byName.get(name);
	}

	public K func_177774_c(V value)
	{
		return names.get(value);
	}

	public int func_148757_b(V value)
	{
		Integer id = ids.get(value);
		return id == null ? -1 : id;
	}

	public V func_148754_a(int id)
	{
		Bootstrap.func_151354_b();
		return byId.get(id);
	}

	public int size()
	{
		return byName.size();
	}

	public Iterable<V> values()
	{
		return byName.values();
	}
}
