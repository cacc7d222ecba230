// Stand-in for Minecraft 1.8.9's EntitySheep: an animal of the spawn lists.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntitySheep extends EntityAnimal
{
	public EntitySheep(World world)
	{
		super(world);
	}

	public EntitySheep func_90011_a(EntityAgeable mate)
	{
		return new EntitySheep(field_70170_p);
	}
}
