// Stand-in for Minecraft 1.8.9's NBTTagInt: a int tag.
package net.minecraft.nbt;

public class NBTTagInt extends NBTBase.NBTPrimitive
{
	public NBTTagInt(int data)
	{
		super(data, "");
	}

	@Override
	public byte func_74732_a()
	{
		return 3;
	}

	@Override
	public NBTBase func_74737_b()
	{
		return new NBTTagInt(func_150287_d());
	}
}
