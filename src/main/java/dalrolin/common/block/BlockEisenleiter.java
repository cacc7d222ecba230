/*
 * Ladder block that can be climbed, stores only a horizontal facing, and shrinks its box to a slab
 * one eighth of a block thick against the edge opposite its facing. Placement picks the facing,
 * and the meta round trip keeps it horizontal. The box is recomputed for each position before the
 * collision box is taken.
 */
package dalrolin.common.block;

import dalrolin.common.FPMain;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * An iron ladder. The meta is the index of its facing (2 to 5); it hangs on the wall behind it.
 */
public class BlockEisenleiter extends Block
{
	/**
	 * Limited to the four horizontal directions, so up and down can never be stored.
	 */
	public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
	
	public BlockEisenleiter()
	{
		super(Material.field_151573_f);
		this.func_149647_a(FPMain.tab_deco);
	}
	
	@Override
	public boolean isLadder(IBlockAccess w, BlockPos pos, EntityLivingBase entity)
	{
		return true;
	}
	
	@Override
	public boolean func_149662_c()
	{
		return false;
	}
	
	@Override
	public boolean func_149686_d()
	{
		return false;
	}
	
	@Override
	public AxisAlignedBB func_180640_a(World w, BlockPos pos, IBlockState state)
	{
		// All ladders of this block share one set of bounds, so they are set for this position
		// just before the super call builds the collision box.
		func_180654_a(w, pos);
		return super.func_180640_a(w, pos, state);
	}
	
	@Override
	public void func_180654_a(IBlockAccess w, BlockPos pos)
	{
		IBlockState state = w.func_180495_p(pos);
		// If another block sits at pos, FACING cannot be read from its state, so the bounds are
		// left as they were.
		if(state.func_177230_c() != this)
		{
			return;
		}
		float f = 0.125F;
		switch((EnumFacing)state.func_177229_b(FACING))
		{
		case NORTH:
			// Facing north puts the slab on the south edge, z from 0.875 to 1; each case takes the
			// edge opposite its facing.
			func_149676_a(0.0F, 0.0F, 1.0F - f, 1.0F, 1.0F, 1.0F);
			break;
		case SOUTH:
			func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, f);
			break;
		case WEST:
			func_149676_a(1.0F - f, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
			break;
		// EAST is the only facing left, so the slab lies on the west edge, x from 0 to 0.125.
		default:
			func_149676_a(0.0F, 0.0F, 0.0F, f, 1.0F, 1.0F);
			break;
		}
	}
	
	@Override
	public IBlockState func_180642_a(World w, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		// Clicking a wall hangs it on that wall; clicking a floor or ceiling turns it towards the
		// placer.
		if(facing.func_176740_k() == EnumFacing.Axis.Y)
		{
			// A placer looking south gets a north-facing ladder.
			facing = placer.func_174811_aO().func_176734_d();
		}
		return func_176223_P().func_177226_a(FACING, facing);
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		EnumFacing face = EnumFacing.func_82600_a(meta);
		// Metas 0 and 1 are down and up, which FACING cannot hold, so they load as NORTH; metas 2
		// to 5 map straight to their facings.
		if(face.func_176740_k() == EnumFacing.Axis.Y)
		{
			face = EnumFacing.NORTH;
		}
		return func_176223_P().func_177226_a(FACING, face);
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		// Writes the facing index, 2 to 5, the inverse of the lookup above.
		return ((EnumFacing)state.func_177229_b(FACING)).func_176745_a();
	}
	
	@Override
	protected BlockState func_180661_e()
	{
		return new BlockState(this, new IProperty[]{FACING});
	}
}
