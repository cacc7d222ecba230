package dalrolin.api.interfaces;

import net.minecraft.item.ItemStack;

/**
 * An item that stores support points in its stack.
 */
public interface IItemSupport
{
	/**
	 * @return the support stored in this stack
	 */
	public int getSupport(ItemStack it);
	
	/**
	 * Adds (or with a negative amount removes) support from this stack.
	 */
	public void addSupport(ItemStack it, int amount);
	
	/**
	 * @return {@code true} while this stack can still take support
	 */
	public boolean isSupportable(ItemStack it);
}
