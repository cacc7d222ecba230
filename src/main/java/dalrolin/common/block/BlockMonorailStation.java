/*
 * Defines a monorail station rail that cannot bend, whose state adds a loading flag to the
 * straight rail shape. Meta 0–5 holds the shape, and 6–11 the same shapes with loading set. While
 * loading, the block emits a signal of 15, and a monocart touching the block triggers a particle
 * effect above it.
 */
package dalrolin.common.block;

import dalrolin.common.entity.EntityMonocart;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockMonorailStation extends BlockMonoRailBasic implements ITileEntityProvider
{

	/**
	 * This flag alone sets the emitted power and the upper half of the meta range.
	 */
	public static final PropertyBool loading = PropertyBool.func_177716_a("loading");
	
	
	@Override
	public boolean isBendable()
	{
		return false;
	}
	
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		// Implements the tile provider yet supplies no tile entity.
		return null;
	}

	@Override
	public void func_176199_a(World w, BlockPos pos, Entity entityIn)
	{
		if(entityIn instanceof EntityMonocart)
		{
			// The particle spawns two blocks up at the centre, drifting upward at 0.1.
			w.func_175688_a(EnumParticleTypes.CRIT_MAGIC, pos.func_177958_n()+0.5D, pos.func_177956_o()+2D, pos.func_177952_p()+0.5D, 0D, 0.1D, 0D, new int[0]);
		}
	}

	@Override
	public int func_180656_a(IBlockAccess worldIn, BlockPos pos, IBlockState state, EnumFacing side)
	{
		// Full strength 15 while loading, 0 otherwise; the side is not consulted.
		return ((Boolean) state.func_177229_b(loading)).booleanValue() ? 15 : 0;
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Meta above 5 sets loading and keeps meta % 6 as the shape, e.g. 8 → loading with shape
		// 2.
		if(meta>5)
			return this.func_176223_P().func_177226_a(loading, Boolean.valueOf(true)).func_177226_a(State_bendless, EnumMonorailStates.getFromMeta(meta%6));
		else
			return this.func_176223_P().func_177226_a(loading, Boolean.valueOf(false)).func_177226_a(State_bendless, EnumMonorailStates.getFromMeta(meta));
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		// Inverse of the decode: shape meta plus 6 when loading, so shape 2 while loading gives 8.
		return ((EnumMonorailStates)state.func_177229_b(State_bendless)).getMeta()+(((Boolean)state.func_177229_b(loading)).booleanValue() ? 6 : 0);
	}

	@Override
	protected BlockState func_180661_e()
	{
		return new BlockState(this,new IProperty[]{State_bendless,loading});
	}
}
