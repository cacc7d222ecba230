package dalrolin.api.interfaces;

import net.minecraft.item.ItemStack;

/**
 * An item whose crafted stack carries a random value, rolled by the machine that makes it.
 */
public interface IItemWithRandom
{
	public void setRandomNBT(ItemStack it, int random);
}
