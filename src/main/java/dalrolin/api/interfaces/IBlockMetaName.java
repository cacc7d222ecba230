package dalrolin.api.interfaces;

import net.minecraft.item.ItemStack;

/**
 * Returning null falls back to the default ItemBlock name handling.
 */
public interface IBlockMetaName
{
	/**
	 * 
	 * @param stack 
	 * @return Can return null if default meta handling is wanted{@link ItemBlock#getUnlocalizedName(net.minecraft.item.ItemStack)}
	 * ;
	 */
	public String getMetaNameSub(ItemStack stack);
}
