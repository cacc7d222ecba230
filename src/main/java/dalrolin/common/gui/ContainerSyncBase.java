package dalrolin.common.gui;

import dalrolin.api.interfaces.ITilePropertyStorage;

import java.util.List;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;

/**
 * A container for a tile or inventory. If that is an ITilePropertyStorage, its values go to the
 * client: localSync sends every id whose value changed (all of them the first time) and the
 * client sets them in func_75137_b.
 */
public abstract class ContainerSyncBase extends Container
{
	private final ITilePropertyStorage storage;
	protected final PropertySync localSync = new PropertySync();
	
	public ContainerSyncBase(Object tile)
	{
		storage = tile instanceof ITilePropertyStorage ? (ITilePropertyStorage) tile : null;
	}
	
	@Override
	public void func_75142_b()
	{
		super.func_75142_b();
		localSync.detectAndSendChanges(field_75149_d);
	}
	
	@Override
	public void func_75137_b(int id, int data)
	{
		if(storage != null)
		{
			storage.setProperty(id, data);
		}
	}
	
	public class PropertySync
	{
		private int[] sent = null;
		
		public void detectAndSendChanges(List<ICrafting> crafters)
		{
			if(storage == null)
			{
				return;
			}
			int count = storage.getPropertyCount();
			boolean all = sent == null || sent.length != count;
			if(all)
			{
				sent = new int[count];
			}
			for(int id=0;id<count;id++)
			{
				int value = storage.getProperty(id);
				if(all || value != sent[id])
				{
					sent[id] = value;
					for(ICrafting c : crafters)
					{
						c.func_71112_a(ContainerSyncBase.this, id, value);
					}
				}
			}
		}
	}
}
