// Stand-in for Minecraft 1.8.9's EntityPig: an animal of the spawn lists.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityPig extends EntityAnimal
{
	public EntityPig(World world)
	{
		super(world);
	}

	public EntityPig func_90011_a(EntityAgeable mate)
	{
		return new EntityPig(field_70170_p);
	}
}
