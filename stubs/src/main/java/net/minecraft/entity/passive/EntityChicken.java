// Stand-in for Minecraft 1.8.9's EntityChicken: an animal of the spawn lists.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityChicken extends EntityAnimal
{
	public EntityChicken(World world)
	{
		super(world);
	}

	public EntityChicken func_90011_a(EntityAgeable mate)
	{
		return new EntityChicken(field_70170_p);
	}
}
