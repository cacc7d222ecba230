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

	/** Numeric tags: each holds one number and answers as every number type. */
	public abstract static class NBTPrimitive extends NBTBase
	{
		private final Number data;
		private final String suffix;

		protected NBTPrimitive(Number data, String suffix)
		{
			this.data = data;
			this.suffix = suffix;
		}

		public long func_150291_c()
		{
			return data.longValue();
		}

		public int func_150287_d()
		{
			return data.intValue();
		}

		public short func_150289_e()
		{
			return data.shortValue();
		}

		public byte func_150290_f()
		{
			return data.byteValue();
		}

		public float func_150288_h()
		{
			return data.floatValue();
		}

		@Override
		public boolean equals(Object o)
		{
			return o != null && o.getClass() == getClass() && data.equals(((NBTPrimitive) o).data);
		}

		@Override
		public int hashCode()
		{
			return data.hashCode() ^ func_74732_a();
		}

		@Override
		public String toString()
		{
			return data + suffix;
		}
	}
}
