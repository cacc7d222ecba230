// Stand-in for Minecraft 1.8.9's FoodStats: a player's food level and saturation.
package net.minecraft.util;

public class FoodStats
{
	private int foodLevel = 20;
	private float foodSaturationLevel = 5.0F;

	/** addStats */
	public void func_75122_a(int food, float saturationModifier)
	{
		this.foodLevel = Math.min(food + this.foodLevel, 20);
		this.foodSaturationLevel = Math.min(this.foodSaturationLevel + food * saturationModifier * 2.0F, this.foodLevel);
	}

	/** needFood */
	public boolean func_75121_c()
	{
		return foodLevel < 20;
	}
}
