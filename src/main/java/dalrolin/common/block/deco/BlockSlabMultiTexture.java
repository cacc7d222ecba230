/*
 * Provides the base for slab blocks that have 16 colored variants, kept as metadata in
 * FPBlocks.META(15). The top and bottom halves are two separate block instances, told apart by
 * isBottom. On placement, vanilla slab code chooses a half; if that half differs from this
 * instance's, the subclass's getInvertedBlock returns the matching state of the paired block.
 * func_176221_a forces the half property to this instance's half, so the stored meta only has to
 * carry the color. Only the bottom instance lists creative items, and removeColor returns the
 * uncolored state given at construction.
 */
package dalrolin.common.block.deco;

import dalrolin.api.interfaces.IBlockColorAble;
import dalrolin.api.interfaces.IBlockMetaName;
import dalrolin.common.FPMain;
import dalrolin.common.block.FPBlocks;

import java.util.List;

import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumWorldBlockLayer;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public abstract class BlockSlabMultiTexture extends BlockSlab implements IBlockMetaName, IBlockColorAble
{
	/**
	 * Fixed per instance; it selects the bounding box, the half reported by func_176221_a and
	 * whether creative items are listed.
	 */
	private final boolean isBottom;
	/**
	 * Returned by removeColor whatever the input state is.
	 */
	private final IBlockState uncolor;
	
	public BlockSlabMultiTexture(Material materialIn, boolean isBottom, IBlockState uncolor)
	{
		super(materialIn);
		this.isBottom = isBottom;
		this.uncolor = uncolor;
		this.func_149647_a(FPMain.tab_deco);
	}

	@Override
	public String func_150002_b(int meta)
	{
		return func_149739_a();
	}

	@Override
	public EnumWorldBlockLayer func_180664_k()
	{
		return EnumWorldBlockLayer.CUTOUT;
	}
	
	
	@Override
	public boolean func_176552_j()
	{
		return false;
	}

	@Override
	public void func_180654_a(IBlockAccess worldIn, BlockPos pos)
	{
		if(func_176552_j())
		{
			func_149676_a(0, 0, 0, 1, 1, 1);
		}
		else
		{
			// A bottom instance spans y 0 to 0.5, and a top instance spans y 0.5 to 1.
			if(isBottom)
				func_149676_a(0, 0, 0, 1, 0.5F, 1);
			else
				func_149676_a(0, 0.5F, 0, 1, 1, 1);
		}
	}

	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) 
	{
		IBlockState state = super.func_180642_a(worldIn, pos, facing, hitX, hitY, hitZ, meta, placer);
		// When the half chosen by vanilla disagrees with this instance, the paired block's state
		// with the same color meta is placed instead. For example, a bottom instance placed where
		// vanilla picks TOP becomes the top block at that meta.
		if(state.func_177229_b(field_176554_a) != (isBottom ? EnumBlockHalf.BOTTOM : EnumBlockHalf.TOP))
		{
			return getInvertedBlock(state);
		}
		return state;
	}
	
	public abstract IBlockState getInvertedBlock(IBlockState state);

	@Override
	public IProperty func_176551_l()
	{
		return FPBlocks.META(15);
	}

	@Override
	public int func_180651_a(IBlockState state)
	{
		return func_176201_c(state);
	}

	@Override
	public Object func_176553_a(ItemStack stack)
	{
		// Any item damage modulo 16 falls within the 16 color metas.
		return stack.func_77952_i() % 16;
	}


	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) 
	{
		return state.func_177226_a(field_176554_a, isBottom ? EnumBlockHalf.BOTTOM : EnumBlockHalf.TOP);
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		return this.func_176223_P().func_177226_a(FPBlocks.META(15), meta);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return (int) state.func_177229_b(FPBlocks.META(15));
	}

	@Override
	protected BlockState func_180661_e()
	{
		return new BlockState(this, new IProperty[] { FPBlocks.META(15), field_176554_a });
	}

	@Override
	public void func_149666_a(Item itemIn, CreativeTabs tab, List list)
	{
		if (isBottom)
		{
			// Only the bottom instance adds stacks, which gives damage 0 to 15, so each color
			// appears once in the tab.
			for (int i = 0; i < 16; i++)
			{
				list.add(new ItemStack(this, 1, i));
			}
		}
	}

	@Override
	public String getMetaNameSub(ItemStack stack)
	{
		// The name is that of the dye color at damage modulo the number of dye colors; damage 17
		// gives color 1's name.
		int i = stack.func_77952_i() % EnumDyeColor.values().length;
		return EnumDyeColor.func_176764_b(i).func_176762_d();
	}

	@Override
	public boolean func_176225_a(IBlockAccess worldIn, BlockPos pos, EnumFacing side)
	{
		// Every side is drawn, and doesSideBlockRendering never reports a face as hiding its
		// neighbor's.
		return true;
	}

	@Override
	public boolean doesSideBlockRendering(IBlockAccess world, BlockPos pos, EnumFacing face)
	{
		return false;
	}


	@Override
	public IBlockState setColor(World world, BlockPos pos, IBlockState state, EnumDyeColor color)
	{
		// Dyeing leaves the state unchanged; only removeColor switches to a different state.
		return state;
	}

	@Override
	public IBlockState removeColor(World world, BlockPos pos, IBlockState state)
	{
		return this.uncolor;
	}

}
