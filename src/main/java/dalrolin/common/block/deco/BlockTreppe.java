/*
 * Stairs built from another block's state, which keep that block and its meta to name the item and
 * to switch between plain and dyed metal stairs. setColor and removeColor move between the two
 * plain metal stairs and their colour arrays in FPBlocks. Both carry over the placed state's meta.
 */
package dalrolin.common.block.deco;

import dalrolin.api.interfaces.IBlockColorAble;
import dalrolin.api.interfaces.IBlockMetaName;
import dalrolin.api.interfaces.IItemMetaSubtypes;
import dalrolin.common.FPMain;
import dalrolin.common.block.FPBlocks;
import dalrolin.common.item.ItemAirBrush;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class BlockTreppe extends BlockStairs implements IBlockMetaName, IItemMetaSubtypes, IBlockColorAble
{
	private final int meta;
	private final Block b;
	
	public BlockTreppe(IBlockState state) 
	{
		super(state);
		b = state.func_177230_c();
		meta = b.func_176201_c(state);
		this.func_149647_a(FPMain.tab_deco);
		this.func_149713_g(1);
	}
	
	public BlockTreppe(Block block, int meta)
	{
		this(block.func_176203_a(meta));
	}

	@Override
	public String getMetaNameSub(ItemStack is) 
	{
		// Meta wraps over the dye colours: with 16 colours, meta 17 names colour 1.
		int i = meta % EnumDyeColor.values().length;
		return EnumDyeColor.func_176764_b(i).func_176762_d();
	}

	@Override
	public int getMaxMetas()
	{
		return 1;
	}

	@Override
	public String getMetaName(int meta)
	{
		// Drops the first five characters of the base block's name; the meta argument is ignored
		// in favour of the stored one.
		return b.func_149739_a().substring(5) + "Stair_"+this.meta;
	}
	
	@Override
	public IBlockState setColor(World w, BlockPos pos, IBlockState state, EnumDyeColor col)
	{
		// Only the two plain metal stairs can be dyed, with the dye's value indexing the colour
		// array; any other stair returns the state unchanged.
		if(this == FPBlocks.metalTreppe)
		{
			return FPBlocks.colorIronStairs[col.func_176765_a()].func_176203_a(state.func_177230_c().func_176201_c(state));
		}
		else if(this == FPBlocks.metalGitterTreppe)
		{
			return FPBlocks.colorGitterStairs[col.func_176765_a()].func_176203_a(state.func_177230_c().func_176201_c(state));
		}
		return state;
	}

	@Override
	public IBlockState removeColor(World w, BlockPos pos, IBlockState state)
	{
		// Reverses setColor: a stair found in either colour array goes back to its plain block.
		if(ItemAirBrush.isInArray(FPBlocks.colorIronStairs, this))
		{
			return FPBlocks.metalTreppe.func_176203_a(state.func_177230_c().func_176201_c(state));
		}
		else if(ItemAirBrush.isInArray(FPBlocks.colorGitterStairs, this))
		{
			return FPBlocks.metalGitterTreppe.func_176203_a(state.func_177230_c().func_176201_c(state));
		}
		return state;
	}
}
