/*
 * On each rising redstone edge, uses one stack from a random occupied slot of its nine through a
 * fake player, aimed at the block in front along the metadata facing.
 */
package dalrolin.common.block;

import dalrolin.common.player.FakePlayerFactory;
import dalrolin.common.player.DalrolinPlayer;

import java.util.ArrayList;
import java.util.Collections;

import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.world.WorldServer;

public class TileEntityBlockPlacer extends TileEntityInventoryBase implements ITickable
{
	private boolean last;
	
	@Override
	public void func_73660_a()
	{
		boolean now = field_145850_b.func_175687_A(field_174879_c)>0;
		if(now && !last)
		{
			ArrayList<Integer> list = new ArrayList<Integer>(items.length);
			for(int i=0;i<items.length;i++)
			{
				if(items[i]!=null)
				{
					list.add(i);
				}				
			}
			if(list.size()>0)
			{
				// Shuffling and taking the first entry gives each occupied slot an equal chance.
				Collections.shuffle(list);
				int slot = list.get(0);
				items[slot] = useItem(items[slot]);
				// A stack used down to zero or less is cleared so the slot reads as empty.
				if(items[slot]!=null && items[slot].field_77994_a <=0)
				{
					items[slot] = null;
				}
			}			
		}		
		last = now;
	}
	
	

	@Override
	protected int getInventorySize()
	{
		return 9;
	}
	
	private ItemStack useItem(ItemStack it)
	{
		// Outside a server world nothing is used and the stack comes back unchanged.
		if(field_145850_b instanceof WorldServer)
		{
			EnumFacing face = EnumFacing.func_82600_a(func_145832_p());
			BlockPos pos2 = func_174877_v().func_177972_a(face);		
			// Reversed here and again in both calls below, so the player setup and the click both
			// use the original facing.
			face = face.func_176734_d();
			DalrolinPlayer pl = FakePlayerFactory.INSTANCE.getPlayer((WorldServer)field_145850_b);
			FakePlayerFactory.setupPlayer(pl, face.func_176734_d());
			return FakePlayerFactory.itemClick(field_145850_b, pos2, face.func_176734_d(), it, pl);
		}
		return it;
	}
	
	@Override
	public String func_70005_c_()
	{
		return "container.blockplacer";
	}
}
