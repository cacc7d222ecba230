package dalrolin.common.item;

import net.minecraft.item.ItemStack;

/**
 * RAM of a machine (slots 10 to 12). The speeds add up; 20 is 100% and makes each chip count
 * fully.
 */
public class ItemRam extends ItemMetaNamed
{
	private static final int[] speed = {5, 10, 20};
	
	public ItemRam()
	{
		super("standard", "advanced", "quantum");
	}
	
	/**
	 * The speed of a RAM stack: its "rambase" tag (set by AssemblyDualRecipe) if it has one, else
	 * the speed of its damage value; 0 for null or anything that is no RAM.
	 */
	public static int getRamSpeed(ItemStack it)
	{
		if(it == null || !(it.func_77973_b() instanceof ItemRam))
		{
			return 0;
		}
		return getValue(it, "rambase", speed);
	}
}
