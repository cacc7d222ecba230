// Stand-in for Minecraft 1.8.9's Entity: position, rotation, size, world and life of a thing in the world.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public class Entity implements ICommandSender
{
	/** worldObj */
	public World field_70170_p;
	/** posX, posY, posZ */
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	/** rotationYaw, rotationPitch */
	public float field_70177_z;
	public float field_70125_A;
	/** width, height */
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	/** isDead */
	public boolean field_70128_L;
	/** dimension */
	public int field_71093_bK;
	/** entityUniqueID */
	protected UUID field_96093_i = UUID.randomUUID();

	/** getEyeHeight */
	public float func_70047_e()
	{
		return field_70131_O * 0.85F;
	}

	private final Map<String, IExtendedEntityProperties> extendedProperties = new HashMap<String, IExtendedEntityProperties>();

	/** Forge: EntityConstructing is posted, then the extended properties registered so far are initialised. */
	public Entity(World world)
	{
		this.field_70170_p = world;
		if(world != null)
		{
			this.field_71093_bK = world.field_73011_w.func_177502_q();
		}
		func_70088_a();
		MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
		for(IExtendedEntityProperties props : extendedProperties.values())
		{
			props.init(this, world);
		}
	}

	/** Forge: stored under the identifier, numbered on when it is taken; returns the identifier used. */
	public final String registerExtendedProperties(String identifier, IExtendedEntityProperties properties)
	{
		if(identifier == null)
		{
			identifier = properties.getClass().getSimpleName();
		}
		if(extendedProperties.containsKey(identifier))
		{
			int num = 1;
			while(extendedProperties.containsKey(identifier + num))
			{
				num++;
			}
			identifier = identifier + num;
		}
		extendedProperties.put(identifier, properties);
		return identifier;
	}

	public final IExtendedEntityProperties getExtendedProperties(String identifier)
	{
		return extendedProperties.get(identifier);
	}

	/** getHorizontalFacing: the way the yaw looks. */
	public EnumFacing func_174811_aO()
	{
		return EnumFacing.func_176731_b((int) Math.floor(field_70177_z * 4.0F / 360.0F + 0.5D) & 3);
	}

	/** setPosition */
	public void func_70107_b(double x, double y, double z)
	{
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
	}

	/** setLocationAndAngles */
	public void func_70012_b(double x, double y, double z, float yaw, float pitch)
	{
		func_70107_b(x, y, z);
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
	}

	/** setDead */
	public void func_70106_y()
	{
		this.field_70128_L = true;
	}

	/** entityInit: the entity's own data, set up when it is built. */
	protected void func_70088_a()
	{
	}

	/** readEntityFromNBT: the entity's own data; none here. */
	protected void func_70037_a(NBTTagCompound nbt)
	{
	}

	/** writeEntityToNBT: the entity's own data; none here. */
	protected void func_70014_b(NBTTagCompound nbt)
	{
	}

	/** setSize */
	protected void func_70105_a(float width, float height)
	{
		this.field_70130_N = width;
		this.field_70131_O = height;
	}

	/** copyDataFromOld: the old entity's own data, and where it stood and looked. */
	public void func_180432_n(Entity old)
	{
		NBTTagCompound nbt = new NBTTagCompound();
		old.func_70014_b(nbt);
		func_70037_a(nbt);
		func_70012_b(old.field_70165_t, old.field_70163_u, old.field_70161_v, old.field_70177_z, old.field_70125_A);
	}

	/** getPosition */
	public BlockPos func_180425_c()
	{
		return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v);
	}

	/** getEntityBoundingBox: width around the feet, height up. */
	public AxisAlignedBB func_174813_aQ()
	{
		double w = field_70130_N / 2.0D;
		return new AxisAlignedBB(field_70165_t - w, field_70163_u, field_70161_v - w, field_70165_t + w, field_70163_u + field_70131_O, field_70161_v + w);
	}

	/** getUniqueID */
	public UUID func_110124_au()
	{
		return field_96093_i;
	}

	/** getName: the entity's registered name. */
	public String func_70005_c_()
	{
		String s = EntityList.func_75621_b(this);
		return s == null ? "generic" : s;
	}

	/** addChatMessage: only players read chat. */
	public void func_145747_a(IChatComponent component)
	{
	}

	public boolean func_70003_b(int permLevel, String commandName)
	{
		return false;
	}

	public World func_130014_f_()
	{
		return field_70170_p;
	}
}
