// Stand-in for Minecraft 1.8.9's EnumFacing: the six directions with index, opposite, axis and offsets.
package net.minecraft.util;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterators;
import java.util.Iterator;

public enum EnumFacing implements IStringSerializable
{
	DOWN(0, 1, -1, "down", EnumFacing.Axis.Y, 0, -1, 0),
	UP(1, 0, -1, "up", EnumFacing.Axis.Y, 0, 1, 0),
	NORTH(2, 3, 2, "north", EnumFacing.Axis.Z, 0, 0, -1),
	SOUTH(3, 2, 0, "south", EnumFacing.Axis.Z, 0, 0, 1),
	WEST(4, 5, 1, "west", EnumFacing.Axis.X, -1, 0, 0),
	EAST(5, 4, 3, "east", EnumFacing.Axis.X, 1, 0, 0);

	public static final EnumFacing[] field_82609_l = new EnumFacing[6];
	private static final EnumFacing[] HORIZONTALS = new EnumFacing[4];

	private final int index;
	private final int opposite;
	private final int horizontalIndex;
	private final String name;
	private final EnumFacing.Axis axis;
	private final int dx, dy, dz;

	EnumFacing(int index, int opposite, int horizontalIndex, String name, EnumFacing.Axis axis, int dx, int dy, int dz)
	{
		this.index = index;
		this.opposite = opposite;
		this.horizontalIndex = horizontalIndex;
		this.name = name;
		this.axis = axis;
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
	}

	public int func_176745_a()
	{
		return index;
	}

	public int func_176736_b()
	{
		return horizontalIndex;
	}

	public EnumFacing func_176734_d()
	{
		return field_82609_l[opposite];
	}

	public EnumFacing.Axis func_176740_k()
	{
		return axis;
	}

	public int func_82601_c()
	{
		return dx;
	}

	public int func_96559_d()
	{
		return dy;
	}

	public int func_82599_e()
	{
		return dz;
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

	public static EnumFacing func_82600_a(int index)
	{
		return field_82609_l[Math.abs(index % field_82609_l.length)];
	}

	public static EnumFacing func_176731_b(int horizontalIndex)
	{
		return HORIZONTALS[Math.abs(horizontalIndex % HORIZONTALS.length)];
	}

	static
	{
		for(EnumFacing f : values())
		{
			field_82609_l[f.index] = f;
			if(f.axis != EnumFacing.Axis.Y)
				HORIZONTALS[f.horizontalIndex] = f;
		}
	}

	public static enum Plane implements Predicate<EnumFacing>, Iterable<EnumFacing>
	{
		HORIZONTAL,
		VERTICAL;

		public EnumFacing[] func_179516_a()
		{
			return this == HORIZONTAL ? new EnumFacing[] {NORTH, EAST, SOUTH, WEST} : new EnumFacing[] {UP, DOWN};
		}

		@Override
		public boolean apply(EnumFacing facing)
		{
			return facing != null && (facing.func_176740_k() == EnumFacing.Axis.Y) == (this == VERTICAL);
		}

		@Override
		public Iterator<EnumFacing> iterator()
		{
			return Iterators.forArray(func_179516_a());
		}
	}

	/**
	 * Axis keeps the enum's default toString here, which gives "X", while Minecraft's Axis returns
	 * its lowercase name.
	 */
	public static enum Axis implements IStringSerializable
	{
		X("x"),
		Y("y"),
		Z("z");

		private final String name;

		Axis(String name)
		{
			this.name = name;
		}

		@Override
		public String func_176610_l()
		{
			return name;
		}
	}
}
