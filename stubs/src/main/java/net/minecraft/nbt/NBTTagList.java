// Stand-in for Minecraft 1.8.9's NBTTagList: an ordered list of tags of one type.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
	private List<NBTBase> tagList = new ArrayList<NBTBase>();
	private byte tagType = 0;

	public void func_74742_a(NBTBase tag)
	{
		// An end tag (type 0) is dropped silently here; the game drops it too but logs a warning.
		if(tag.func_74732_a() == 0)
			return;
		if(tagType == 0)
			tagType = tag.func_74732_a();
		else if(tagType != tag.func_74732_a())
		{
			System.err.println("WARN: Adding mismatching tag types to tag list");
			return;
		}
		tagList.add(tag);
	}

	public NBTTagCompound func_150305_b(int i)
	{
		if(i >= 0 && i < tagList.size())
		{
			NBTBase tag = tagList.get(i);
			if(tag.func_74732_a() == 10)
				return (NBTTagCompound) tag;
		}
		return new NBTTagCompound();
	}

	public String func_150307_f(int i)
	{
		if(i >= 0 && i < tagList.size())
		{
			NBTBase tag = tagList.get(i);
			return tag.func_74732_a() == 8 ? ((NBTTagString) tag).func_150285_a_() : tag.toString();
		}
		return "";
	}

	byte tagType()
	{
		return tagType;
	}

	public int func_74745_c()
	{
		return tagList.size();
	}

	@Override
	public byte func_74732_a()
	{
		return 9;
	}

	/** write: the element type, the count, then the elements. */
	@Override
	void func_74734_a(DataOutput out) throws IOException
	{
		// Writes the stored type even for an empty list; the game writes type 0 whenever the list
		// is empty.
		out.writeByte(tagType);
		out.writeInt(tagList.size());
		for(NBTBase tag : tagList)
			tag.func_74734_a(out);
	}

	static NBTTagList read(DataInput in) throws IOException
	{
		NBTTagList list = new NBTTagList();
		list.tagType = in.readByte();
		for(int n = in.readInt(); n > 0; n--)
			list.tagList.add(NBTBase.read(list.tagType, in));
		return list;
	}

	@Override
	public NBTBase func_74737_b()
	{
		NBTTagList copy = new NBTTagList();
		copy.tagType = tagType;
		for(NBTBase tag : tagList)
			copy.tagList.add(tag.func_74737_b());
		return copy;
	}

	@Override
	public boolean func_82582_d()
	{
		return tagList.isEmpty();
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof NBTTagList && tagType == ((NBTTagList) o).tagType && tagList.equals(((NBTTagList) o).tagList);
	}

	@Override
	public int hashCode()
	{
		return tagList.hashCode() ^ 9;
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder("[");
		for(int i = 0; i < tagList.size(); i++)
		{
			if(i > 0)
				sb.append(',');
			sb.append(i).append(':').append(tagList.get(i));
		}
		return sb.append(']').toString();
	}
}
