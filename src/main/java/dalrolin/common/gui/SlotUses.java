package dalrolin.common.gui;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * A slot that takes only what its inventory accepts for it (func_94041_b), so a slot the
 * inventory refuses everything for is output only.
 */
public class SlotUses extends Slot
{
	private final int index;
	
	public SlotUses(IInventory inv, int index, int x, int y)
	{
		super(inv, index, x, y);
		this.index = index;
	}
	
	@Override
	public boolean func_75214_a(ItemStack stack)
	{
		return stack != null && field_75224_c.func_94041_b(index, stack);
	}
}
