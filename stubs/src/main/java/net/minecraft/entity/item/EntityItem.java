// Stand-in for Minecraft 1.8.9's EntityItem: a dropped stack.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity
{
	private ItemStack stack;

	public EntityItem(World world)
	{
		super(world);
		this.field_70130_N = 0.25F;
		this.field_70131_O = 0.25F;
	}

	public EntityItem(World world, double x, double y, double z, ItemStack stack)
	{
		this(world);
		// Minecraft also gives the item a random yaw and motion here.
		func_70107_b(x, y, z);
		this.stack = stack;
	}

	/** getEntityItem */
	public ItemStack func_92059_d()
	{
		return stack;
	}
}
