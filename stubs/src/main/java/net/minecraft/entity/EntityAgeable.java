// Stand-in for Minecraft 1.8.9's EntityAgeable: a creature that has young.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityLivingBase
{
	public EntityAgeable(World world)
	{
		super(world);
	}

	/** createChild */
	public abstract EntityAgeable func_90011_a(EntityAgeable mate);
}
