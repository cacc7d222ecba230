// Stand-in for Minecraft 1.8.9's EntityFallingBlock: a block state on its way down.
package net.minecraft.entity.item;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityFallingBlock extends Entity
{
	private IBlockState fallTile;
	private boolean hurtEntities;

	public EntityFallingBlock(World world)
	{
		super(world);
		this.field_70130_N = 0.98F;
		this.field_70131_O = 0.98F;
	}

	public EntityFallingBlock(World world, double x, double y, double z, IBlockState state)
	{
		this(world);
		// Minecraft raises y by (1 - height) / 2 here; this stub does not.
		func_70107_b(x, y, z);
		this.fallTile = state;
	}

	/** setHurtEntities */
	public void func_145806_a(boolean hurt)
	{
		this.hurtEntities = hurt;
	}
}
