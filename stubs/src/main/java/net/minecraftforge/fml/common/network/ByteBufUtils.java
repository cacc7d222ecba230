// Stand-in for Forge 1.8.9's ByteBufUtils: a compound tag in NBT's binary form on a buffer, a null tag as a single 0 byte.
package net.minecraftforge.fml.common.network;

import java.io.IOException;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils
{
	public static void writeTag(ByteBuf to, NBTTagCompound tag)
	{
		if(tag == null)
		{
			to.writeByte(0);
			return;
		}
		try
		{
			CompressedStreamTools.func_74800_a(tag, new ByteBufOutputStream(to));
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	public static NBTTagCompound readTag(ByteBuf from)
	{
		if(from.getByte(from.readerIndex()) == 0)
		{
			from.readByte();
			return null;
		}
		try
		{
			return CompressedStreamTools.func_74794_a(new ByteBufInputStream(from));
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}
}
