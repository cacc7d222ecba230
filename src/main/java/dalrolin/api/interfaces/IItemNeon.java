package dalrolin.api.interfaces;

import net.minecraft.item.ItemStack;

/**
 * An item that stores neon energy in its stack.
 */
public interface IItemNeon
{
	/**
	 * @return the neon stored in this stack
	 */
	public int getNeon(ItemStack it);
	
	/**
	 * Adds (or with a negative amount removes) neon from this stack.
	 */
	public void addNeon(ItemStack it, int amount);
	
	/**
	 * @return {@code true} while this stack can still take neon
	 */
	public boolean isNeonable(ItemStack it);
}
