/*
 * Runs on the server each tick, draining one unit of stored power; working follows whether that
 * drain succeeded. A change of working marks the block for an update, and the description packet
 * carries the same NBT that saving writes. onDataPacket reads that NBT back on the client, so both
 * sides share the "power" and "working" keys. Power comes in through addPower while needPowerFrom
 * reports room below 200, and the engine never gives power out.
 */
package dalrolin.common.block;

import dalrolin.api.interfaces.ITileNeonEngine;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;

/**
 * The neon motor: a consumer that burns 1 NE a tick while it has any; working says whether it
 * ran this tick, and turns the axle of its renderer.
 */
public class TileEntityNeonEngine extends TileEntity implements ITickable, ITileNeonEngine
{
	public boolean working = false;
	private int power = 0;
	
	@Override
	public void func_73660_a()
	{
		// Only the server burns power; clients learn working from the update packet.
		if(!field_145850_b.field_72995_K)
		{
			// At power 0 the call fails and leaves power at 0, so working becomes false.
			boolean now = usePower(1);
			// An update is sent only when the state flips, not on every tick of steady running.
			if(now != working)
			{
				working = now;
				// sends the new state to the clients
				field_145850_b.func_175689_h(field_174879_c);
			}
		}
	}
	
	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("power", power);
		nbt.func_74757_a("working", working);
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		power = nbt.func_74762_e("power");
		working = nbt.func_74767_n("working");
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
		// With power 0 and e 1 the result would be -1, so nothing is taken and false is returned.
		if(power - e >= 0)
		{
			power -= e;
			return true;
		}
		return false;
	}
	
	@Override
	public boolean addPower(int e)
	{
		// An amount that would overflow the cap is refused whole: at 199, adding 2 gives 201, so
		// power stays 199.
		if(power + e <= getMaxPower())
		{
			power += e;
			return true;
		}
		return false;
	}
	
	@Override
	public void setPower(int e)
	{
		power = e;
	}
	
	@Override
	public boolean needPowerFrom(ITileNeonEngine engine, EnumFacing side)
	{
		// Any engine on any side may feed it while it holds less than 200.
		return power < getMaxPower();
	}
	
	/**
	 * The motor only takes power.
	 */
	@Override
	public boolean canPowerTo(ITileNeonEngine engine, EnumFacing side)
	{
		return false;
	}
	
	@Override
	public EnumPowerMode getType()
	{
		return EnumPowerMode.USE;
	}
}
