package dalrolin.common.item;

import dalrolin.api.EnumLogistic;
import dalrolin.api.EnumLogisticMode;
import dalrolin.api.interfaces.ITileLogisticSided;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * Sets the faces of ITileLogisticSided tiles; the damage value is the EnumLogisticMode it edits,
 * one kind per mode in their order.
 */
public class ItemLogisticEditor extends ItemMetaNamed
{
	public ItemLogisticEditor()
	{
		super("items", "energie", "support");
	}
	
	/**
	 * onItemUse: moves the clicked face to the next EnumLogistic the tile takes for the editor's
	 * mode, going round to the start after the last.
	 */
	@Override
	public boolean func_180614_a(ItemStack it, EntityPlayer pl, World w, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		TileEntity tile = w.func_175625_s(pos);
		if(!(tile instanceof ITileLogisticSided))
		{
			return false;
		}
		ITileLogisticSided log = (ITileLogisticSided) tile;
		EnumLogisticMode mode = EnumLogisticMode.values()[it.func_77952_i()];
		EnumLogistic[] all = EnumLogistic.values();
		int now = log.getModeForFace(side, mode).ordinal();
		for(int i=1;i<all.length;i++)
		{
			if(log.setModeForFace(side, all[(now + i) % all.length], mode))
			{
				tile.func_70296_d();
				return true;
			}
		}
		return false;
	}
}
