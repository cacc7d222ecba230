/*
 * Keeps the stored amount in the stack's "support" tag, reading 0 when there is no tag, and clamps
 * every change to the range 0 to maxSupport.
 */
package dalrolin.common.item;

import dalrolin.api.interfaces.IItemSupport;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Stores up to maxSupport support points in the "support" tag of its stack.
 */
public class ItemSupportCell extends Item implements IItemSupport
{
	private final int maxSupport;
	
	public ItemSupportCell(int maxSupport)
	{
		super();
		func_77625_d(1);
		this.maxSupport = maxSupport;
	}

	@Override
	public int getSupport(ItemStack it)
	{
		return it.func_77942_o() ? it.func_77978_p().func_74762_e("support") : 0;
	}

	@Override
	public void addSupport(ItemStack it, int amount)
	{
		if(!it.func_77942_o())
		{
			it.func_77982_d(new NBTTagCompound());
		}
		// With a maximum of 1000, 950 plus 100 stores 1000, and 30 minus 50 stores 0.
		int s = Math.max(0, Math.min(maxSupport, getSupport(it) + amount));
		it.func_77978_p().func_74768_a("support", s);
	}

	@Override
	public boolean isSupportable(ItemStack it)
	{
		return getSupport(it) < maxSupport;
	}
}
