/*
 * A bundled-redstone channel with a numeric id and a serializable name, ordered against other
 * channels.
 */
package net.minecraftforge.bundeledredstone;

import net.minecraft.util.IStringSerializable;

public interface IRedstoneChannel extends IStringSerializable, Comparable<IRedstoneChannel>
{
	int getId();
}
