/*
 * Provides a metal pane built on the vanilla pane logic and shown in the deco tab. It reports two
 * metas to the item subtype interface, and both share the name metal_gitter_pane. When
 * func_176201_c reports 0, setColor returns the colorGitterPane state whose meta equals the dye
 * index. Any other meta, and every removeColor call, returns the state unchanged.
 */
package dalrolin.common.block.deco;

import dalrolin.api.interfaces.IBlockColorAble;
import dalrolin.api.interfaces.IItemMetaSubtypes;
import dalrolin.common.FPMain;
import dalrolin.common.block.FPBlocks;

import net.minecraft.block.BlockPane;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class BlockMetalPane extends BlockPane implements IBlockColorAble,  IItemMetaSubtypes
{
	public BlockMetalPane(Material material, boolean canDropSelf)
	{
		super(material, canDropSelf);
		this.func_149647_a(FPMain.tab_deco);
	}

	@Override
	public IBlockState setColor(World world, BlockPos pos, IBlockState state, EnumDyeColor color) 
	{
		if(func_176201_c(state) == 0)
		{
			return FPBlocks.colorGitterPane.func_176203_a(color.func_176765_a());
		}	
		else 
		{
			return state;
		}
	}

	@Override
	public IBlockState removeColor(World world, BlockPos pos, IBlockState state) 
	{	
		return state;
	}

	@Override
	public int getMaxMetas() 
	{
		return 2;
	}

	@Override
	public String getMetaName(int meta) 
	{
		return "metal_gitter_pane";
	}
}
