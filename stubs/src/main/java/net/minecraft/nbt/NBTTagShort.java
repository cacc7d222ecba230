// Stand-in for Minecraft 1.8.9's NBTTagShort: a short tag.
package net.minecraft.nbt;

public class NBTTagShort extends NBTBase.NBTPrimitive
{
	public NBTTagShort(short data)
	{
		super(data, "s");
	}

	@Override
	public byte func_74732_a()
	{
		return 2;
	}

	@Override
	public NBTBase func_74737_b()
	{
		return new NBTTagShort(func_150289_e());
	}
}
