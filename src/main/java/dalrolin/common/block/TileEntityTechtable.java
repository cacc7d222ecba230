/*
 * Holds a 28-slot inventory in which slots 0 through 9 refuse inserted items, and the stack in
 * slot 9 decides through HelperResearch whether a player may craft.
 */
package dalrolin.common.block;

import dalrolin.api.helper.HelperResearch;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class TileEntityTechtable extends TileEntityInventoryBase
{
	UUID owner;
	
	public boolean canCraft(EntityPlayer pl)
	{
		return HelperResearch.isUseable(pl, items[9]); 
	}
	
	@Override
	protected int getInventorySize() 
	{
		return 28;
	}
	
	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		return slot > 9;
	}
}
