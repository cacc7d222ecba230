package dalrolin.common.item;

import dalrolin.api.interfaces.IItemWithRandom;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The core of a machine (slot 9): its power says how many chips the machine can run.
 */
public class ItemCore extends ItemMetaNamed implements IItemWithRandom
{
	private static final int[] power = {3, 5, 8};
	
	public ItemCore()
	{
		super("standard", "advanced", "quantum");
	}
	
	/**
	 * The power of a core stack: its "corebase" tag (set by AssemblyDualRecipe and the assembly table's roll) if it has one,
	 * else the power of its damage value; 0 for null or anything that is no core.
	 */
	public static int getCorePower(ItemStack it)
	{
		if(it == null || !(it.func_77973_b() instanceof ItemCore))
		{
			return 0;
		}
		return getValue(it, "corebase", power);
	}
	
	/**
	 * The assembly table's roll is added to the core's power, kept in its "corebase" tag.
	 */
	@Override
	public void setRandomNBT(ItemStack it, int random)
	{
		int base = getCorePower(it);
		if(!it.func_77942_o())
		{
			it.func_77982_d(new NBTTagCompound());
		}
		it.func_77978_p().func_74768_a("corebase", base + random);
	}
}
