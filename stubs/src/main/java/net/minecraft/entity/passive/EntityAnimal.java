// Stand-in for Minecraft 1.8.9's EntityAnimal: a breeding animal; animals hold nothing.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityAnimal extends EntityAgeable
{
	public EntityAnimal(World world)
	{
		super(world);
	}

	public ItemStack func_70694_bm()
	{
		return null;
	}
}
