/*
 * Ten monorail shapes, each with the meta it is saved under and the name it takes as the "shape"
 * property's value.
 */
package dalrolin.common.block;

import net.minecraft.util.IStringSerializable;

/**
 * The shapes of a monorail, with their metas. Metas 0 to 5 are straight (bendless), 6 to 9 are
 * curves.
 */
public enum EnumMonorailStates implements IStringSerializable
{
	NORTH_SOUTH(0, "north_south"),
	EAST_WEST(1, "east_west"),
	ASCENDING_EAST(2, "ascending_east"),
	ASCENDING_WEST(3, "ascending_west"),
	ASCENDING_NORTH(4, "ascending_north"),
	ASCENDING_SOUTH(5, "ascending_south"),
	SOUTH_EAST(6, "south_east"),
	SOUTH_WEST(7, "south_west"),
	NORTH_WEST(8, "north_west"),
	NORTH_EAST(9, "north_east");
	
	private final int meta;
	private final String name;
	
	private EnumMonorailStates(int meta, String name)
	{
		this.meta = meta;
		this.name = name;
	}
	
	public int getMeta()
	{
		return meta;
	}
	
	public boolean isBendless()
	{
		return meta < 6;
	}
	
	public static EnumMonorailStates getFromMeta(int meta)
	{
		// Indexes by declaration order, so each constant must sit at the position equal to its
		// meta, as 0 to 9 do now.
		return values()[meta];
	}

	@Override
	public String func_176610_l()
	{
		return name;
	}
}
