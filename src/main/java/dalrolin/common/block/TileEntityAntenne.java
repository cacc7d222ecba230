/*
 * Keeps a single frequency for a wireless antenna, saved in NBT under "frequenz" and exposed as
 * its only property. The tile registers with NetworkManager on load when func_145830_o() is true,
 * and it unregisters on chunk unload and in func_145843_s. A packet it receives is broadcast as an
 * EventWirelessFunk carrying its position, frequency and range. An antenna that gets the event
 * forwards the payload when the frequencies match and the two lie within their summed ranges.
 */
package dalrolin.common.block;

import dalrolin.api.FunkPacket;
import dalrolin.api.interfaces.ITileAntenne;
import dalrolin.api.interfaces.ITilePropertyStorage;
import dalrolin.common.FPBlockSelector;
import dalrolin.common.FPSelectorHelper;
import dalrolin.common.network.EventWirelessFunk;
import dalrolin.common.network.INetworkUser;
import dalrolin.common.network.NetworkManager;

import net.minecraft.block.material.Material;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class TileEntityAntenne extends TileEntity implements ITileAntenne, INetworkUser, ITilePropertyStorage
{
	public TileEntityAntenne() 
	{
		
	}
	
	private int frequenz = 0;
	
	@Override
	public int getFrequenz()
	{
		return frequenz;
	}
	
	@Override
	public void setFrequenz(int f)
	{
		frequenz = f;
		func_70296_d();
	}
	
	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("frequenz", frequenz);
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		frequenz = nbt.func_74762_e("frequenz");
	}
	
	@Override
	public int getProperty(int id)
	{
		// Every id maps to the frequency, because there is only one property.
		return frequenz;
	}
	
	@Override
	public void setProperty(int id, int value)
	{
		setFrequenz(value);
	}
	
	@Override
	public int getPropertyCount()
	{
		return 1;
	}
	
	@Override
	public void onLoad() 
	{
		super.onLoad();
		if(func_145830_o())
		{
			NetworkManager.registerWirelessTile(this);
		}
	}

	@Override
	public void onChunkUnload() 
	{
		NetworkManager.unregisterWirelessTile(this);
		super.onChunkUnload();
	}
	
	/**
	 * invalidate: a removed or replaced antenna stops listening.
	 */
	@Override
	public void func_145843_s()
	{
		NetworkManager.unregisterWirelessTile(this);
		super.func_145843_s();
	}

	
	@SubscribeEvent
	public void onFunkEvent(EventWirelessFunk event)
	{
		if(event.canRecive(this))
		{
			if(event.frequenz == frequenz)
			{
				// The value from func_177951_i is square-rooted before the test. For example, with
				// a distance of 10 and ranges of 4 and 7, 10 < 11, so the packet is forwarded.
				float dis = (float) Math.sqrt(event.source.func_177951_i(getBlockPos()));
				if(dis < (event.range + getRange()) )
				{
					NetworkManager.sendPacketUnthreaded(this, event.objPassed);
				}
				
			}
		}
	}
	
	@Override
	public boolean isNetworkAble() 
	{
		return true;
	}
	
	@Override
	public boolean isWire() 
	{
		return false;
	}
	
	@Override
	public int getRange()
	{
		// The range is recomputed on every call as the count that getBlocks returns for
		// Material.field_151573_f, starting from this position.
		FPBlockSelector sp = FPSelectorHelper.getSelector(field_145850_b, getBlockPos(), FPBlockSelector.base);
		return sp.getBlocks(getBlockPos(), Material.field_151573_f);
	}

	@Override
	public void onFunkPacket(FunkPacket pkt)
	{
		NetworkManager.sendEvent(new EventWirelessFunk(getBlockPos(), frequenz, getRange(), pkt), field_145850_b.field_73011_w.func_177502_q());
	}

	@Override
	public void postPacketSend(FunkPacket pkt) 
	{
		
	}

	@Override
	public World getWorldObj() 
	{
		return field_145850_b;
	}

	@Override
	public BlockPos getBlockPos() 
	{
		return field_174879_c;
	}
}
