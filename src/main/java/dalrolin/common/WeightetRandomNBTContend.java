/*
 * Chest loot entry that gives a copy of its stack fresh NBT holding one random integer under a set
 * tag.
 */
package dalrolin.common;

import java.util.Random;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraftforge.common.ChestGenHooks;

public class WeightetRandomNBTContend extends WeightedRandomChestContent
{
	
	String tag;
	int min;
	int max;
	
	public WeightetRandomNBTContend(ItemStack stack,int minimumChance, int maximumChance, int itemWeightIn, String tag, int min, int max) 
	{
		super(stack, minimumChance, maximumChance, itemWeightIn);
		this.min = min;
		this.max = max;
		this.tag =tag;
	}	
	
	protected ItemStack[] generateChestContent(Random random, IInventory newInventory)
    {
		ItemStack it = this.field_76297_b.func_77946_l();
		it.func_77982_d(new NBTTagCompound());
		// nextInt needs max greater than min; min=5, max=10 gives 5 to 9, with max never reached.
		// The copy's NBT is replaced.
		it.func_77978_p().func_74768_a(tag, min + random.nextInt(max-min));
        return ChestGenHooks.generateStacks(random, it, this.field_76295_d, this.field_76296_e);
    }
}
