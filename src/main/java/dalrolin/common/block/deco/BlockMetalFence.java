/*
 * Makes a single-variant metal fence whose state carries a META(1) property next to the four side
 * connections, used at meta 0. Its connection, torch and top-face rules are the same as the
 * colored fence's, so the two link when their materials are equal and opaque. Dyeing replaces it
 * with the colored fence at the dye's meta, and that fence's removeColor returns this block at
 * meta 0.
 */
package dalrolin.common.block.deco;

import dalrolin.api.interfaces.IBlockColorAble;
import dalrolin.api.interfaces.IBlockMetaName;
import dalrolin.api.interfaces.IItemMetaSubtypes;
import dalrolin.common.FPMain;
import dalrolin.common.block.FPBlocks;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockPane;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockMetalFence extends BlockFence implements IBlockMetaName, IItemMetaSubtypes, IBlockColorAble
{

	public BlockMetalFence(Material m)
	{
		super(m);
		this.func_149647_a(FPMain.tab_deco);
		// The default state starts at meta 0, the only listed variant.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FPBlocks.META(1), 0));
	}
	
	public boolean func_176524_e(IBlockAccess world, BlockPos pos)
    {
        Block b = world.func_180495_p(pos).func_177230_c();
        // Doors and panes are refused before any material test.
        if(b instanceof BlockDoor || b instanceof BlockPane)
        {
        	return false;
        }
        // Apart from this same block, a neighbor links only when its material equals this fence's
        // and is opaque.
        return this == b || this.func_149688_o() == b.func_149688_o() && b.func_149688_o().func_76218_k() && this.func_149688_o() == b.func_149688_o();
    }

	public boolean canPlaceTorchOnTop(IBlockAccess world, BlockPos pos)
    {
        return true;
    }
	
	@Override
	public boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		// Only the top face is forced solid; other faces keep the parent's answer.
		if(side == EnumFacing.UP)
		{
			return true;
		}
		return super.isSideSolid(world, pos, side);
	}
	
	@Override
	public int func_180651_a(IBlockState state)
	{
		// Drop damage equals the meta, so the fence drops meta 0.
		return func_176201_c(state);
	}

	@Override
	public String getMetaNameSub(ItemStack is)
	{
		// Every stack gets the same sub-name, whatever its damage.
		return "metal";
	}

	@Override
	public void func_149666_a(Item item, CreativeTabs tab, List list) 
	{
      // Only meta 0 is listed, matching getMaxMetas.
      for (int i = 0; i < 1; i++) 
      {        
    	list.add(new ItemStack(item, 1, i));       
      }
	}
	
	@Override
    protected BlockState func_180661_e()
    {
        // The parent's four side properties stay in the list because connection updates still set
        // them.
        return new BlockState(this, new IProperty[] {field_176526_a, field_176525_b, field_176528_N, field_176527_M, FPBlocks.META(1)});
    }
	
	 public int func_176201_c(IBlockState state)
	 {
		 return (Integer)state.func_177229_b(FPBlocks.META(1));
	 }

	 public IBlockState func_176203_a(int meta)
	 {
		 // Builds on the default state so the side properties keep their default values.
		 return func_176223_P().func_177226_a(FPBlocks.META(1), meta);
	 }
	 
	@Override
	public int getMaxMetas() 
	{
		return 1;
	}

	@Override
	public String getMetaName(int meta) 
	{
		// The name is the same for any meta.
		return "metal_fence";
	}

	@Override
	public IBlockState setColor(World w, BlockPos pos, IBlockState state, EnumDyeColor col) 
	{
		// The dye's meta picks the colored variant, e.g. black 15 gives colorIronFence meta 15;
		// the current state is not consulted.
		return FPBlocks.colorIronFence.func_176203_a(col.func_176765_a());
	}

	@Override
	public IBlockState removeColor(World w, BlockPos pos, IBlockState state) 
	{
		// Removing color from the plain fence changes nothing.
		return state;
	}

}
