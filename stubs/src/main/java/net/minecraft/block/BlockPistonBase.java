// Stand-in for Minecraft 1.8.9's BlockPistonBase: only its facing-from-placer rule is used.
package net.minecraft.block;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * A plain class here, where Minecraft's BlockPistonBase is a Block.
 */
public class BlockPistonBase
{
	public static EnumFacing func_180695_a(World world, BlockPos pos, EntityLivingBase placer)
	{
		if(Math.abs((float) placer.field_70165_t - (float) pos.func_177958_n()) < 2.0F && Math.abs((float) placer.field_70161_v - (float) pos.func_177952_p()) < 2.0F)
		{
			double eyes = placer.field_70163_u + placer.func_70047_e();
			if(eyes - pos.func_177956_o() > 2.0D)
				return EnumFacing.UP;
			if(pos.func_177956_o() - eyes > 0.0D)
				return EnumFacing.DOWN;
		}
		return EnumFacing.func_176731_b(MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3).func_176734_d();
	}
}
