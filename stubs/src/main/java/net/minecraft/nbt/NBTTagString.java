// Stand-in for Minecraft 1.8.9's NBTTagString: a string tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase
{
	private final String data;

	public NBTTagString(String data)
	{
		if(data == null)
			throw new IllegalArgumentException("Empty string not allowed");
		this.data = data;
	}

	public String func_150285_a_()
	{
		return data;
	}

	@Override
	public byte func_74732_a()
	{
		return 8;
	}

	@Override
	void func_74734_a(DataOutput out) throws IOException
	{
		out.writeUTF(data);
	}

	@Override
	public NBTBase func_74737_b()
	{
		return new NBTTagString(data);
	}

	@Override
	public boolean func_82582_d()
	{
		return data.isEmpty();
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof NBTTagString && data.equals(((NBTTagString) o).data);
	}

	@Override
	public int hashCode()
	{
		return data.hashCode() ^ 8;
	}

	@Override
	public String toString()
	{
		return "\"" + data.replace("\"", "\\\"") + "\"";
	}
}
