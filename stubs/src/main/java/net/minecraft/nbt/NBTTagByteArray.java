// Stand-in for Minecraft 1.8.9's NBTTagByteArray: a byte array tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class NBTTagByteArray extends NBTBase
{
	private final byte[] data;

	public NBTTagByteArray(byte[] data)
	{
		this.data = data;
	}

	public byte[] func_150292_c()
	{
		return data;
	}

	@Override
	public byte func_74732_a()
	{
		return 7;
	}

	@Override
	void func_74734_a(DataOutput out) throws IOException
	{
		out.writeInt(data.length);
		out.write(data);
	}

	@Override
	public NBTBase func_74737_b()
	{
		return new NBTTagByteArray(data.clone());
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof NBTTagByteArray && Arrays.equals(data, ((NBTTagByteArray) o).data);
	}

	@Override
	public int hashCode()
	{
		return Arrays.hashCode(data) ^ 7;
	}

	@Override
	public String toString()
	{
		return "[" + data.length + " bytes]";
	}
}
