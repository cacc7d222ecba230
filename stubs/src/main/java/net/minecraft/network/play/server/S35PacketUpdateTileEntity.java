// Stand-in for Minecraft 1.8.9's S35PacketUpdateTileEntity: a tile's position, type and NBT for the client.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.util.BlockPos;

public class S35PacketUpdateTileEntity implements Packet
{
	private final BlockPos blockPos;
	private final int metadata;
	private final NBTTagCompound nbt;

	public S35PacketUpdateTileEntity(BlockPos pos, int metadata, NBTTagCompound nbt)
	{
		this.blockPos = pos;
		this.metadata = metadata;
		this.nbt = nbt;
	}

	/** getNbtCompound */
	public NBTTagCompound func_148857_g()
	{
		return nbt;
	}
}
