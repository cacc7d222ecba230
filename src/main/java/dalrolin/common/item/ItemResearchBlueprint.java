package dalrolin.common.item;

import dalrolin.common.research.Research;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The result of a successful scan: names its research under "research".
 */
public class ItemResearchBlueprint extends Item
{
	public static ItemStack getItemForResearch(Research r)
	{
		ItemStack it = new ItemStack(FPItems.researchBlueprint, 1, 0);
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74778_a("research", r.getName());
		it.func_77982_d(nbt);
		return it;
	}
}
