package dalrolin.common.block;

import dalrolin.api.FunkPacket;
import dalrolin.api.interfaces.ITileNeonEngine;
import dalrolin.api.interfaces.ITileNetwork;
import dalrolin.api.interfaces.ITileSupportAble;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;

/**
 * The tile of every cable; BlockWire.getMode says what it carries: 0 neon (a WIRE engine), 3
 * support (a support wire), 4 network packets. Redstone cables (mode 1) live in the block metas
 * only.
 */
public class TileEntityWire extends TileEntity implements ITickable, ITileNeonEngine, ITileSupportAble, ITileNetwork
{
	private int power = 0;
	/**
	 * Set when addPower or usePower changed this wire, so the next tick spreads the new level over
	 * the whole cable network (setPower, used by that spreading, leaves it alone).
	 */
	private boolean changed = false;
	
	private int getMode()
	{
		return BlockWire.getMode(field_145850_b, field_174879_c);
	}
	
	@Override
	public void func_73660_a()
	{
		if(!field_145850_b.field_72995_K && getType() == EnumPowerMode.WIRE)
		{
			FPBlocks.powerLowestBlock(field_145850_b, field_174879_c, this);
			if(changed)
			{
				changed = false;
				FPBlocks.powerAllPipes(field_145850_b, field_174879_c, this);
			}
		}
	}
	
	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("power", power);
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		power = nbt.func_74762_e("power");
	}
	
	@Override
	public int getPower()
	{
		return power;
	}
	
	@Override
	public int getMaxPower()
	{
		return 100;
	}
	
	@Override
	public boolean usePower(int e)
	{
		if(power - e >= 0)
		{
			power -= e;
			changed = true;
			return true;
		}
		return false;
	}
	
	@Override
	public boolean addPower(int e)
	{
		if(power + e <= getMaxPower())
		{
			power += e;
			changed = true;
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
		return getType() == EnumPowerMode.WIRE && power < getMaxPower();
	}
	
	@Override
	public boolean canPowerTo(ITileNeonEngine engine, EnumFacing side)
	{
		return engine.getType() != EnumPowerMode.PRODUCE;
	}
	
	@Override
	public EnumPowerMode getType()
	{
		return getMode() == 0 ? EnumPowerMode.WIRE : EnumPowerMode.NONE;
	}
	
	/**
	 * Only support cables join the support network, from every side.
	 */
	@Override
	public boolean isSupportAble(EnumFacing facing)
	{
		return getMode() == 3;
	}
	
	@Override
	public EnumSupportType getSupportType()
	{
		return EnumSupportType.WIRE;
	}
	
	/**
	 * A cable stores no support (getMaxSupport is 0), it only carries the points sendSupportPoints
	 * hands from the source to the users.
	 */
	@Override
	public void addSupport(int amountToAdd) { }
	
	@Override
	public void useSupport(int amountToRemove) { }
	
	@Override
	public int getSupport()
	{
		return 0;
	}
	
	@Override
	public int getMaxSupport()
	{
		return 0;
	}
	
	@Override
	public boolean needSupport()
	{
		return false;
	}
	
	@Override
	public void support() { }
	
	/**
	 * Cables only carry packets, they never take part in them.
	 */
	@Override
	public boolean isNetworkAble()
	{
		return false;
	}
	
	@Override
	public boolean isWire()
	{
		return getMode() == 4;
	}
	
	@Override
	public void onFunkPacket(FunkPacket pkt) { }
}
