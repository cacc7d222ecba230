// Stand-in for Minecraft 1.8.9's NBTBase: a typed tag that copies itself and compares by content.
package net.minecraft.nbt;

public abstract class NBTBase
{
	public abstract byte func_74732_a();

	public abstract NBTBase func_74737_b();

	public boolean func_82582_d()
	{
		return false;
	}

	/** Numeric tags: each answers as every number type. */
	public abstract static class NBTPrimitive extends NBTBase
	{
		public abstract long func_150291_c();

		public abstract int func_150287_d();

		public abstract short func_150289_e();

		public abstract byte func_150290_f();

		public abstract float func_150288_h();
	}
}
