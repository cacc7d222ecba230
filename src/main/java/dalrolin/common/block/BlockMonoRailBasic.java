/*
 * Picks a monorail's shape when it is placed, and maps shapes to and from metas through one
 * "shape" property. The property covers all ten shapes when isBendable() holds and only the
 * straight ones otherwise. Placement reads the four neighbouring blocks. The state container is
 * built in the super constructor and calls getShape, so isBendable must not read instance fields.
 */
package dalrolin.common.block;

import com.google.common.base.Predicate;

import dalrolin.common.FPMain;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * A flat monorail. It is laid straight along the placer's facing; a bendable rail placed between
 * two rails on perpendicular sides becomes the curve joining them.
 */
public class BlockMonoRailBasic extends Block
{
	public static final PropertyEnum State = PropertyEnum.func_177709_a("shape", EnumMonorailStates.class);
	
	/**
	 * The straight shapes only (metas 0 to 5), for rails that cannot bend.
	 */
	public static final PropertyEnum State_bendless = PropertyEnum.func_177708_a("shape", EnumMonorailStates.class, new Predicate<EnumMonorailStates>()
	{
		@Override
		public boolean apply(EnumMonorailStates input)
		{
			return input.isBendless();
		}
	});
	
	public BlockMonoRailBasic()
	{
		super(Material.field_151573_f);
		// The bounds are the full block square, one eighth of a block high.
		func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
		func_149647_a(FPMain.tab_deco);
	}
	
	public boolean isBendable()
	{
		return true;
	}
	
	private IProperty getShape()
	{
		// Metas and the state container both read the shape through here, so they agree on which
		// of the two properties is in use.
		return isBendable() ? State : State_bendless;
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
	public IBlockState func_180642_a(World w, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		// This is the straight default: a placer facing east or west lays EAST_WEST, any other
		// facing lays NORTH_SOUTH.
		EnumMonorailStates shape = placer.func_174811_aO().func_176740_k() == EnumFacing.Axis.X ? EnumMonorailStates.EAST_WEST : EnumMonorailStates.NORTH_SOUTH;
		if(isBendable())
		{
			boolean n = isRail(w, pos.func_177978_c());
			boolean s = isRail(w, pos.func_177968_d());
			boolean e = isRail(w, pos.func_177974_f());
			boolean o = isRail(w, pos.func_177976_e());
			// A curve only when exactly one rail lies on a north/south side and one on an
			// east/west side.
			if(n != s && e != o)
			{
				// Example: with rails to the north and west, n and o are true while s and e are
				// false, so the shape is NORTH_WEST.
				if(s)
					shape = e ? EnumMonorailStates.SOUTH_EAST : EnumMonorailStates.SOUTH_WEST;
				else
					shape = e ? EnumMonorailStates.NORTH_EAST : EnumMonorailStates.NORTH_WEST;
			}
		}
		return this.func_176203_a(shape.getMeta());
	}
	
	private static boolean isRail(World w, BlockPos pos)
	{
		// Any subclass of BlockMonoRailBasic counts as a rail, bendable or not.
		return w.func_180495_p(pos).func_177230_c() instanceof BlockMonoRailBasic;
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		return this.func_176223_P().func_177226_a(getShape(), EnumMonorailStates.getFromMeta(meta));
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		return ((EnumMonorailStates)state.func_177229_b(getShape())).getMeta();
	}
	
	@Override
	protected BlockState func_180661_e()
	{
		return new BlockState(this, new IProperty[]{getShape()});
	}
}
