package dalrolin.common.entity;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * The cart that rides on the monorail. A monorail station shows particles when one passes.
 */
public class EntityMonocart extends Entity
{
	public EntityMonocart(World w)
	{
		super(w);
	}

	@Override
	protected void func_70088_a()
	{
	}

	@Override
	protected void func_70037_a(NBTTagCompound nbt)
	{
	}

	@Override
	protected void func_70014_b(NBTTagCompound nbt)
	{
	}
}
