// Stand-in for Minecraft 1.8.9's ItemFood: food with its heal amount and saturation.
package net.minecraft.item;

/**
 * Unlike Minecraft, right-click never starts eating and finishing use feeds nothing.
 */
public class ItemFood extends Item
{
	private final int healAmount;
	private final float saturationModifier;

	public ItemFood(int healAmount, float saturationModifier, boolean wolfFood)
	{
		this.healAmount = healAmount;
		this.saturationModifier = saturationModifier;
	}

	public int func_150905_g(ItemStack stack)
	{
		return healAmount;
	}

	public float func_150906_h(ItemStack stack)
	{
		return saturationModifier;
	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		return 32;
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.EAT;
	}
}
