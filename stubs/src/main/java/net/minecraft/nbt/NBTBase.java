// Stand-in for Minecraft 1.8.9's NBTBase: a typed tag that copies itself, compares by content and has NBT's binary form.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase
{
	public abstract byte func_74732_a();

	public abstract NBTBase func_74737_b();

	/** write: the tag's payload in NBT's binary form. */
	abstract void func_74734_a(DataOutput out) throws IOException;

	/** The tag of this type id read from its payload (createNewByType and read in one, as tags here do not change). */
	static NBTBase read(byte id, DataInput in) throws IOException
	{
		switch(id)
		{
		case 1: return new NBTTagByte(in.readByte());
		case 2: return new NBTTagShort(in.readShort());
		case 3: return new NBTTagInt(in.readInt());
		case 4: return new NBTTagLong(in.readLong());
		case 5: return new NBTTagFloat(in.readFloat());
		case 7:
			byte[] bytes = new byte[in.readInt()];
			in.readFully(bytes);
			return new NBTTagByteArray(bytes);
		case 8: return new NBTTagString(in.readUTF());
		case 9: return NBTTagList.read(in);
		case 10: return NBTTagCompound.read(in);
		case 11:
			int[] ints = new int[in.readInt()];
			for(int i = 0; i < ints.length; i++)
				ints[i] = in.readInt();
			return new NBTTagIntArray(ints);
		default: throw new IOException("Unknown tag type " + id);
		}
	}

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
		void func_74734_a(DataOutput out) throws IOException
		{
			switch(func_74732_a())
			{
			case 1: out.writeByte(data.byteValue()); break;
			case 2: out.writeShort(data.shortValue()); break;
			case 3: out.writeInt(data.intValue()); break;
			case 4: out.writeLong(data.longValue()); break;
			default: out.writeFloat(data.floatValue());
			}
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
