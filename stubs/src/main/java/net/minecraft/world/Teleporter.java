// Stand-in for Minecraft 1.8.9's Teleporter: places an entity arriving in a world; the stand-in has no portal blocks.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Teleporter
{
	protected final WorldServer field_85192_a;

	public Teleporter(WorldServer world)
	{
		this.field_85192_a = world;
	}

	/** placeInPortal: into an existing portal, else into a new one. */
	public void func_180266_a(Entity entity, float rotationYaw)
	{
		if(!func_180620_b(entity, rotationYaw))
		{
			func_85188_a(entity);
			func_180620_b(entity, rotationYaw);
		}
	}

	/** placeInExistingPortal: there are no portals to find here. */
	public boolean func_180620_b(Entity entity, float rotationYaw)
	{
		return false;
	}

	/** makePortal: the entity stays where it is; no portal frame is built. */
	public boolean func_85188_a(Entity entity)
	{
		return true;
	}
}
