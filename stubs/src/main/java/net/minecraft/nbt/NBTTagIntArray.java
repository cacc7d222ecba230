// Stand-in for Minecraft 1.8.9's NBTTagIntArray: an int array tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class NBTTagIntArray extends NBTBase
{
	private final int[] data;

	public NBTTagIntArray(int[] data)
	{
		this.data = data;
	}

	public int[] func_150302_c()
	{
		return data;
	}

	@Override
	public byte func_74732_a()
	{
		return 11;
	}

	@Override
	void func_74734_a(DataOutput out) throws IOException
	{
		out.writeInt(data.length);
		for(int i : data)
			out.writeInt(i);
	}

	@Override
	public NBTBase func_74737_b()
	{
		return new NBTTagIntArray(data.clone());
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof NBTTagIntArray && Arrays.equals(data, ((NBTTagIntArray) o).data);
	}

	@Override
	public int hashCode()
	{
		return Arrays.hashCode(data) ^ 11;
	}

	@Override
	public String toString()
	{
		// Prints "[1, 2]"; the game's tag prints "[1,2,]", with a comma after each number.
		return Arrays.toString(data);
	}
}
