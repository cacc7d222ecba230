// Stand-in for Minecraft 1.8.9's NBTTagLong: a long tag.
package net.minecraft.nbt;

public class NBTTagLong extends NBTBase.NBTPrimitive
{
	public NBTTagLong(long data)
	{
		super(data, "L");
	}

	@Override
	public byte func_74732_a()
	{
		return 4;
	}

	@Override
	public NBTBase func_74737_b()
	{
		return new NBTTagLong(func_150291_c());
	}
}
