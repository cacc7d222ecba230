/*
 * Holds up to 200 neon power, taking it from any neighbour while not full and giving it to any
 * engine that is not producing. It always reports itself as a user, and its power is saved under
 * "power" and sent whole in its update packet.
 */
package dalrolin.common.block;

import dalrolin.api.interfaces.ITileNeonEngine;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class TileEntityBeam extends TileEntity implements ITileNeonEngine
{
	
	public int power = 0;
	
	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		// Stored as a float and cast back on load; whole values up to 200 survive the round trip.
		nbt.func_74776_a("power", power);
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		power = (int) nbt.func_74760_g("power");
	}
		
	
	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		this.func_145841_b(nbt);
		return new S35PacketUpdateTileEntity(field_174879_c, func_145832_p(), nbt);
	}
	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
	{
		this.func_145839_a(pkt.func_148857_g());
	}

	
	@Override
	public int getPower()
	{
		return power;
	}

	@Override
	public int getMaxPower()
	{
		return 200;
	}

	@Override
	public boolean usePower(int e)
	{
		if(power-e>=0)
		{
			power -= e;
			return true;
		}
		return false;
	}

	@Override
	public boolean addPower(int e)
	{
		if(getPower()+e<=getMaxPower())
		{
			power += e;
			return true;
		}
		// An overshoot clamps to 200 and returns false: at 190, adding 20 leaves 200.
		power = getMaxPower();
		return false;
	}


	@Override
	public boolean needPowerFrom(ITileNeonEngine engine, EnumFacing side)
	{
		// The side and the supplying engine are ignored; only fullness matters.
		return getPower()<getMaxPower();
	}


	@Override
	public boolean canPowerTo(ITileNeonEngine engine, EnumFacing side)
	{
		return engine.getType()!=EnumPowerMode.PRODUCE;
	}


	@Override
	public EnumPowerMode getType()
	{
		return EnumPowerMode.USE;
	}

	@Override
	public void setPower(int e)
	{
		power=e;
	}

	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
	{
		return oldState.func_177230_c() != newState.func_177230_c();
	}
	
}
