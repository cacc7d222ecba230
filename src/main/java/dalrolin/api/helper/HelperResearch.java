package dalrolin.api.helper;

import dalrolin.common.research.CustomPlayerData;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/**
 * Research checks for blocks, tiles and items: what a player could not produce, it may not use.
 */
public class HelperResearch
{
	/**
	 * True when the player may make the item this block state drops as.
	 */
	public static boolean canOpen(EntityPlayer pl, IBlockState state)
	{
		Block b = state.func_177230_c();
		Item item = Item.func_150898_a(b);
		if(item==null)
		{
			return true;
		}
		return isUseable(pl, new ItemStack(item, 1, b.func_180651_a(state)));
	}
	
	/**
	 * canOpen for the block the tile stands in.
	 */
	public static boolean isUseable(EntityPlayer pl, TileEntity tile)
	{
		return canOpen(pl, tile.func_145831_w().func_180495_p(tile.func_174877_v()));
	}
	
	public static boolean isUseable(EntityPlayer pl, ItemStack it)
	{
		return CustomPlayerData.getDataFromPlayer(pl).canProduce(it);
	}
}
