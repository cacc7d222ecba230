package dalrolin.common.block;

import dalrolin.api.helper.HelperInventory;
import dalrolin.common.block.logistic.InventoryExtractor;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * The pusher block's tile; putItems is how machines hand their stacks on.
 */
public class TileEntityPusher extends TileEntity
{
	/**
	 * Pushes the stacks out of the back of a machine at pos facing face: into the inventory at
	 * pos.offset(face.opposite), entering it through its side face and the slots that side offers.
	 * A stack that only partly fits is shrunk in place by what was moved.
	 * @return the contents that were moved completely, whose source the caller clears; empty
	 *         when there is no inventory behind
	 */
	public static List<HelperInventory.SlotContent> putItems(World w, BlockPos pos, EnumFacing face, List<HelperInventory.SlotContent> items)
	{
		ArrayList<HelperInventory.SlotContent> done = new ArrayList<HelperInventory.SlotContent>();
		TileEntity tile = w.func_175625_s(pos.func_177972_a(face.func_176734_d()));
		if(tile instanceof IInventory)
		{
			IInventory inv = (IInventory) tile;
			int[] slots = InventoryExtractor.getOpenSlots(inv, face);
			for(HelperInventory.SlotContent content : items)
			{
				if(content.item != null && InventoryExtractor.canInsertSave(inv, content.item, slots, face))
				{
					done.add(content);
				}
			}
		}
		return done;
	}
}
