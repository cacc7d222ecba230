// Stand-in for Minecraft 1.8.9's NBTTagCompound: named typed tags, compared by content, with NBT's binary form.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase
{
	/**
	 * Insertion order is kept, so tags are written and printed in the order they were set; the
	 * game's compound keeps a hash map, whose order follows the keys' hashes.
	 */
	private final Map<String, NBTBase> tagMap = new LinkedHashMap<String, NBTBase>();

	public void func_74782_a(String key, NBTBase value)
	{
		tagMap.put(key, value);
	}

	public void func_74774_a(String key, byte value)
	{
		tagMap.put(key, new NBTTagByte(value));
	}

	public void func_74777_a(String key, short value)
	{
		tagMap.put(key, new NBTTagShort(value));
	}

	public void func_74768_a(String key, int value)
	{
		tagMap.put(key, new NBTTagInt(value));
	}

	public void func_74772_a(String key, long value)
	{
		tagMap.put(key, new NBTTagLong(value));
	}

	public void func_74776_a(String key, float value)
	{
		tagMap.put(key, new NBTTagFloat(value));
	}

	public void func_74778_a(String key, String value)
	{
		tagMap.put(key, new NBTTagString(value));
	}

	public void func_74773_a(String key, byte[] value)
	{
		tagMap.put(key, new NBTTagByteArray(value));
	}

	public void func_74783_a(String key, int[] value)
	{
		tagMap.put(key, new NBTTagIntArray(value));
	}

	public void func_74757_a(String key, boolean value)
	{
		func_74774_a(key, (byte) (value ? 1 : 0));
	}

	public byte func_150299_b(String key)
	{
		NBTBase tag = tagMap.get(key);
		return tag == null ? 0 : tag.func_74732_a();
	}

	public boolean func_74764_b(String key)
	{
		return tagMap.containsKey(key);
	}

	public boolean func_150297_b(String key, int type)
	{
		int id = func_150299_b(key);
		return id == type || (type == 99 && id >= 1 && id <= 6);
	}

	private NBTBase.NBTPrimitive number(String key)
	{
		return func_150297_b(key, 99) ? (NBTBase.NBTPrimitive) tagMap.get(key) : null;
	}

	public byte func_74771_c(String key)
	{
		NBTBase.NBTPrimitive n = number(key);
		return n == null ? 0 : n.func_150290_f();
	}

	public short func_74765_d(String key)
	{
		NBTBase.NBTPrimitive n = number(key);
		return n == null ? 0 : n.func_150289_e();
	}

	public int func_74762_e(String key)
	{
		NBTBase.NBTPrimitive n = number(key);
		return n == null ? 0 : n.func_150287_d();
	}

	public long func_74763_f(String key)
	{
		NBTBase.NBTPrimitive n = number(key);
		return n == null ? 0L : n.func_150291_c();
	}

	public float func_74760_g(String key)
	{
		NBTBase.NBTPrimitive n = number(key);
		return n == null ? 0F : n.func_150288_h();
	}

	public String func_74779_i(String key)
	{
		return func_150297_b(key, 8) ? ((NBTTagString) tagMap.get(key)).func_150285_a_() : "";
	}

	public byte[] func_74770_j(String key)
	{
		return func_150297_b(key, 7) ? ((NBTTagByteArray) tagMap.get(key)).func_150292_c() : new byte[0];
	}

	public int[] func_74759_k(String key)
	{
		return func_150297_b(key, 11) ? ((NBTTagIntArray) tagMap.get(key)).func_150302_c() : new int[0];
	}

	public NBTTagCompound func_74775_l(String key)
	{
		return func_150297_b(key, 10) ? (NBTTagCompound) tagMap.get(key) : new NBTTagCompound();
	}

	public NBTTagList func_150295_c(String key, int type)
	{
		if(func_150299_b(key) == 9)
		{
			NBTTagList list = (NBTTagList) tagMap.get(key);
			if(list.func_74745_c() == 0 || list.tagType() == type)
				return list;
		}
		return new NBTTagList();
	}

	public boolean func_74767_n(String key)
	{
		return func_74771_c(key) != 0;
	}

	public void func_82580_o(String key)
	{
		tagMap.remove(key);
	}

	@Override
	public byte func_74732_a()
	{
		return 10;
	}

	/** write: each tag as its type id, name and payload, then an end byte (0). */
	@Override
	void func_74734_a(DataOutput out) throws IOException
	{
		for(Map.Entry<String, NBTBase> e : tagMap.entrySet())
		{
			out.writeByte(e.getValue().func_74732_a());
			out.writeUTF(e.getKey());
			e.getValue().func_74734_a(out);
		}
		out.writeByte(0);
	}

	static NBTTagCompound read(DataInput in) throws IOException
	{
		NBTTagCompound tag = new NBTTagCompound();
		// Reads to any depth and size; the game's reader throws past a nesting depth of 512 and
		// counts bytes read against a size limit.
		for(byte id = in.readByte(); id != 0; id = in.readByte())
			tag.tagMap.put(in.readUTF(), NBTBase.read(id, in));
		return tag;
	}

	@Override
	public NBTBase func_74737_b()
	{
		NBTTagCompound copy = new NBTTagCompound();
		for(Map.Entry<String, NBTBase> e : tagMap.entrySet())
			copy.tagMap.put(e.getKey(), e.getValue().func_74737_b());
		return copy;
	}

	@Override
	public boolean func_82582_d()
	{
		return tagMap.isEmpty();
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof NBTTagCompound && tagMap.equals(((NBTTagCompound) o).tagMap);
	}

	@Override
	public int hashCode()
	{
		return tagMap.hashCode() ^ 10;
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder("{");
		for(Map.Entry<String, NBTBase> e : tagMap.entrySet())
		{
			if(sb.length() > 1)
				sb.append(',');
			sb.append(e.getKey()).append(':').append(e.getValue());
		}
		return sb.append('}').toString();
	}
}
