/*
 * Defines a see-through metal grate block whose only state is the integer property
 * FPBlocks.META(1), and that property is stored directly as the block metadata. Meta 0 is the
 * ordinary grate. For meta 1 the player-break method returns -1 and getDrops returns nothing.
 * Dyeing goes through setColor, which turns a meta-0 state into a state of FPBlocks.colorGitter.
 * removeColor leaves every state as it is.
 */
package dalrolin.common.block.deco;

import dalrolin.api.interfaces.IBlockColorAble;
import dalrolin.common.FPMain;
import dalrolin.common.block.FPBlocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumWorldBlockLayer;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockMetalGitter extends Block implements IBlockColorAble
{
	public BlockMetalGitter()
	{
		super(Material.field_151573_f);
		this.func_149647_a(FPMain.tab_deco);
		// The default state carries META 0, so a freshly placed grate is the variant that setColor
		// will recolor.
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(FPBlocks.META(1), 0));
	}
	
	@Override
	public boolean func_149662_c() 
	{
		return false;
	}
	
    public EnumWorldBlockLayer func_180664_k()
    {
        return EnumWorldBlockLayer.CUTOUT;
    }
    
	@Override
	public float func_180647_a(EntityPlayer player, World world, BlockPos pos) 
	{
		// Meta 1 skips the inherited value and returns -1; getDrops gives the same meta an empty
		// list.
		if((int)world.func_180495_p(pos).func_177229_b(FPBlocks.META(1))==1)
			return -1;
		return super.func_180647_a(player, world, pos);
	}
	
	
	@Override
	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) 
	{
		if((int)state.func_177229_b(FPBlocks.META(1))==1)//no drops
		{
			return new ArrayList<>();
		}
		else
		{
			return super.getDrops(world, pos, state, fortune);
		}
	}
	
	@Override
	public IBlockState func_176203_a(int meta) 
	{
		return this.func_176223_P().func_177226_a(FPBlocks.META(1), meta);
	}
	
	@Override
	public int func_176201_c(IBlockState state) 
	{  		
		return (int)state.func_177229_b(FPBlocks.META(1));
	}
	
	@Override
	protected BlockState func_180661_e() 
	{
		return new BlockState(this, new IProperty[]{FPBlocks.META(1)});
	}

	@Override
	public IBlockState setColor(World world, BlockPos pos, IBlockState state, EnumDyeColor color) 
	{
		// Only meta 0 is recolored, and the dye index becomes the colorGitter meta: a dye whose
		// func_176765_a is 3 gives colorGitter meta 3. A meta-1 state comes back unchanged.
		if(func_176201_c(state) == 0)
		{
			return FPBlocks.colorGitter.func_176203_a(color.func_176765_a());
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
}
