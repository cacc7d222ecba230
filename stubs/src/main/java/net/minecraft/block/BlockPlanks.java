// Stand-in for Minecraft 1.8.9's BlockPlanks: only its wood types are used.
package net.minecraft.block;

import net.minecraft.util.IStringSerializable;

/**
 * Unlike Minecraft's BlockPlanks, which is a block, this stub is a plain class that holds only the
 * wood-type enum.
 */
public class BlockPlanks
{
	public static enum EnumType implements IStringSerializable
	{
		OAK(0, "oak"),
		SPRUCE(1, "spruce"),
		BIRCH(2, "birch"),
		JUNGLE(3, "jungle"),
		ACACIA(4, "acacia"),
		DARK_OAK(5, "dark_oak");

		private final int meta;
		private final String name;

		EnumType(int meta, String name)
		{
			this.meta = meta;
			this.name = name;
		}

		public int func_176839_a()
		{
			return meta;
		}

		public static BlockPlanks.EnumType func_176837_a(int meta)
		{
			return values()[meta < 0 || meta >= values().length ? 0 : meta];
		}

		@Override
		public String func_176610_l()
		{
			return name;
		}

		@Override
		public String toString()
		{
			return name;
		}
	}
}
