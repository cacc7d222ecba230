package dalrolin.common.entity;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

/**
 * The hoofed herd animal of Menelaus; it breeds more of its kind.
 */
public class EntityGehuf extends EntityAnimal
{
	public EntityGehuf(World w)
	{
		super(w);
	}
	
	@Override
	public EntityAgeable func_90011_a(EntityAgeable mate)
	{
		return new EntityGehuf(field_70170_p);
	}
}
