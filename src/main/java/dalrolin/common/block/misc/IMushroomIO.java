/*
 * Declares a nutrient store with a cap, item gathering, a generation and an optional base, where
 * spending nutrients goes through the add method.
 */
package dalrolin.common.block.misc;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.util.LazyOptional;

public interface IMushroomIO
{
	int getNutrients();
	
	int getMaxNutrients();

	void addAllItems(NonNullList<ItemStack> items);

	short getBlockImportance();
	
	int getGeneration();

	LazyOptional<IMushroomIO> getBase();

	void addNutrients(int amount);
	
	/**
	 * Passing Integer.MIN_VALUE adds it unchanged, because negating it overflows back to itself.
	 */
	default void useNutrients(int d)
	{
		addNutrients(-d); //flip the sign
	}
	
}
