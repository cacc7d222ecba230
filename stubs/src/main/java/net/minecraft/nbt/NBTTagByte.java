// Stand-in for Minecraft 1.8.9's NBTTagByte: a byte tag.
package net.minecraft.nbt;

public class NBTTagByte extends NBTBase.NBTPrimitive
{
	private final byte data;

	public NBTTagByte(byte data)
	{
		this.data = data;
	}

	@Override
	public byte func_74732_a()
	{
		return 1;
	}

	@Override
	public NBTBase func_74737_b()
	{
		return new NBTTagByte(data);
	}

	@Override
	public long func_150291_c()
	{
		return (long) data;
	}

	@Override
	public int func_150287_d()
	{
		return (int) data;
	}

	@Override
	public short func_150289_e()
	{
		return (short) data;
	}

	@Override
	public byte func_150290_f()
	{
		return (byte) data;
	}

	@Override
	public float func_150288_h()
	{
		return (float) data;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof NBTTagByte && ((Byte) data).equals((Byte) ((NBTTagByte) o).data);
	}

	@Override
	public int hashCode()
	{
		return ((Byte) data).hashCode() ^ 1;
	}

	@Override
	public String toString()
	{
		return data + "b";
	}
}
