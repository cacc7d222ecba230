// Stand-in for Minecraft 1.8.9's CompressedStreamTools: a compound tag as a named root tag in NBT's binary form.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class CompressedStreamTools
{
	/** write: the type id, the root's empty name, then the compound. */
	public static void func_74800_a(NBTTagCompound tag, DataOutput out) throws IOException
	{
		out.writeByte(tag.func_74732_a());
		out.writeUTF("");
		tag.func_74734_a(out);
	}

	/** read */
	public static NBTTagCompound func_74794_a(DataInput in) throws IOException
	{
		byte id = in.readByte();
		in.readUTF();
		NBTBase tag = NBTBase.read(id, in);
		if(!(tag instanceof NBTTagCompound))
			throw new IOException("Root tag must be a named compound tag");
		return (NBTTagCompound) tag;
	}
}
