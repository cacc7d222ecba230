// Stand-in for Minecraft 1.8.9's NBTTagByte: a byte tag.
package net.minecraft.nbt;

public class NBTTagByte extends NBTBase.NBTPrimitive
{
	public NBTTagByte(byte data)
	{
		super(data, "b");
	}

	@Override
	public byte func_74732_a()
	{
		return 1;
	}

	@Override
	public NBTBase func_74737_b()
	{
		return new NBTTagByte(func_150290_f());
	}
}
