/*
 * Defines a hanging, gravity-affected plant whose meta (0 up to maxmeta 6) is its growth stage.
 * Random ticks raise the stage one step at a time; a fully grown block may then fall or vanish,
 * and only a fully grown block drops an item. The stage also sets the bounding and collision
 * boxes, which reach downward and outward from the top of the cell as it grows. A scheduled tick
 * makes the block fall when the block above is not of one set material and the space below is air.
 */
package dalrolin.common.block;

import dalrolin.common.FPMain;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockFalling;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.item.Item;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockGlowmelo extends BlockFalling
{

	/**
	 * Highest growth stage, also used as the bound passed to FPBlocks.META for the single state
	 * property.
	 */
	static final int maxmeta = 6;
	
	
	
	public BlockGlowmelo() 
	{
		super(Material.field_151585_k);
		this.field_149762_H = field_149775_l;
		this.func_149647_a(FPMain.tab_deco);
		// The default state starts at stage 0, and the next call enables random ticks.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FPBlocks.META(maxmeta), 0));
		this.func_149675_a(true);
		this.func_149715_a(1.0F);
	}

	
	@Override
	public void func_180638_a(World worldIn, BlockPos pos, IBlockState state, AxisAlignedBB mask, List list, Entity collidingEntity)
	{
		// Block bounds live on the one shared block object, so they are reset from this position's
		// stage before the parent collects collision boxes.
		func_180654_a(worldIn, pos);
		super.func_180638_a(worldIn, pos, state, mask, list, collidingEntity);
	}

	@Override
	public void func_180654_a(IBlockAccess w, BlockPos pos)
	{
		int meta = (Integer) w.func_180495_p(pos).func_177229_b(FPBlocks.META(maxmeta));
		// Each stage widens the box by 1/16 per side and lowers its bottom by 1/8 while the top
		// stays at 1: stage 0 spans x 0.4375–0.5625 and y 0.75–1, and stage 6 spans x
		// 0.0625–0.9375 and y 0–1.
		this.func_149676_a(0.4375F-meta*0.0625F, 0.75F-meta*0.125F, 0.4375F-meta*0.0625F, 0.5625F+meta*0.0625F, 1.0F, 0.5625F+meta*0.0625F);
	}

	@Override
	public void func_149683_g()
	{
	    // Item rendering uses a full cube regardless of stage.
	    this.func_149676_a(0.0F,0.0F,0.0F,1.0F,1.0F,1.0F);
	}
	
	@Override
	public AxisAlignedBB func_180646_a(World worldIn, BlockPos pos)
	{
		int meta = (Integer) worldIn.func_180495_p(pos).func_177229_b(FPBlocks.META(maxmeta));
		// Same box as the bounds above, shifted to world coordinates.
		AxisAlignedBB bb = new AxisAlignedBB(0.4375F-meta*0.0625F, 0.75F-meta*0.125F, 0.4375F-meta*0.0625F, 0.5625F+meta*0.0625F, 1.0D, 0.5625F+meta*0.0625F);
		
		return bb.func_72317_d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}
	
	@Override
	public void func_180645_a(World w, BlockPos pos, IBlockState state, Random rand)
	{
		super.func_180645_a(w, pos, state, rand);
		
		// Only one call in five acts. Below stage 6 it grows one step; at stage 6 with air below
		// it spawns a falling copy with chance 1/5, and otherwise (no air below, or that roll
		// failed) it removes the block with chance 1/10.
		if(rand.nextInt(5) == 0)
		{
			if(func_176201_c(state)<maxmeta)
			{
				state = state.func_177226_a(FPBlocks.META(maxmeta), func_176201_c(state)+1);
				w.func_175656_a(pos, state);
			}
			else
			{
				if(w.func_175623_d(pos.func_177977_b()) && rand.nextInt(5) == 0)
				{
					// The falling entity copies the current state, so it carries the grown stage.
					EntityFallingBlock entityfallingblock = new EntityFallingBlock(w, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, w.func_180495_p(pos));
					entityfallingblock.func_145806_a(true);
					w.func_72838_d(entityfallingblock);
				}
				else if(rand.nextInt(10) == 0)
				{
					w.func_175698_g(pos);
				}
			}
		}
	}

	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		// Fall checks run only when the world is not the client side.
		if (!worldIn.field_72995_K)
	    {
	        checkFall(worldIn, pos, state);
	    }
	}
	
	private void checkFall(World w, BlockPos pos, IBlockState state)
	{
		 // Falls only when the block above is not of material field_151575_d and the position
		 // below is air.
		 if (w.func_180495_p(pos.func_177984_a()).func_177230_c().func_149688_o() != Material.field_151575_d && w.func_175623_d(pos.func_177977_b()))
		 {
			 EntityFallingBlock entityfallingblock = new EntityFallingBlock(w, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, w.func_180495_p(pos));
			 entityfallingblock.func_145806_a(true);
			 w.func_72838_d(entityfallingblock);
		 }
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		// Returns null below full growth, so an unripe block drops nothing.
		return func_176201_c(state)==maxmeta ? super.func_180660_a(state, rand, fortune) : null;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}
	
	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Meta and stage are the same number in both directions.
		return this.func_176223_P().func_177226_a(FPBlocks.META(maxmeta), meta);
	}
	@Override
	public int func_176201_c(IBlockState state)
	{
		return (Integer) state.func_177229_b(FPBlocks.META(maxmeta));
	}

	@Override
	protected BlockState func_180661_e()
	{
		return new BlockState(this,new IProperty[]{FPBlocks.META(maxmeta)});
	}
}
