// Stand-in for Forge 1.8.9's EntityEvent: events about an entity.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.eventhandler.Event;

public class EntityEvent extends Event
{
	public final Entity entity;

	public EntityEvent(Entity entity)
	{
		this.entity = entity;
	}

	/** Posted while an entity is being built, before its extended properties are initialised. */
	public static class EntityConstructing extends EntityEvent
	{
		/** The constructor Forge gives every event for its bus. */
		public EntityConstructing()
		{
			this(null);
		}

		public EntityConstructing(Entity entity)
		{
			super(entity);
		}
	}
}
