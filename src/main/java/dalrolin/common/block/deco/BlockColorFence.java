/*
 * Makes a fence in 16 dyed variants, with the color stored in a META(15) state property next to
 * the parent's four side-connection properties. The color meta, the item damage and the dropped
 * damage are the same number, so a broken fence drops the variant it was placed as. Connections
 * skip doors and panes, and otherwise join this same block or a neighbor of equal, opaque
 * material. Dyeing an existing fence leaves its state alone, while removing color turns it into
 * the plain metal fence at meta 0.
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

public class BlockColorFence extends BlockFence implements IBlockMetaName, IItemMetaSubtypes, IBlockColorAble
{

	public BlockColorFence(Material m)
	{
		super(m);
		this.func_149647_a(FPMain.tab_deco);
		// The default state starts at color meta 0, which is also the first stack in the creative
		// list.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FPBlocks.META(15), 0));
	}
	
	public boolean func_176524_e(IBlockAccess world, BlockPos pos)
    {
        Block b = world.func_180495_p(pos).func_177230_c();
        // Doors and panes are refused before any material test, so a pane of matching material
        // still never links to the fence.
        if(b instanceof BlockDoor || b instanceof BlockPane)
        {
        	return false;
        }
        // Apart from this same block, a neighbor links only when its material equals this fence's
        // material and that material reports itself opaque.
        return this == b || this.func_149688_o() == b.func_149688_o() && b.func_149688_o().func_76218_k() && this.func_149688_o() == b.func_149688_o();
    }

	public boolean canPlaceTorchOnTop(IBlockAccess world, BlockPos pos)
    {
        // Torches may sit on top whatever connection shape the post has.
        return true;
    }
	
	@Override
	public boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		// Only the top face is forced solid, so things can rest on the post; other faces keep the
		// parent's answer.
		if(side == EnumFacing.UP)
		{
			return true;
		}
		return super.isSideSolid(world, pos, side);
	}
	
	@Override
	public int func_180651_a(IBlockState state)
	{
		// The dropped item's damage is the color meta, so a red fence drops a red fence item.
		return func_176201_c(state);
	}
	
	@Override
	public String getMetaNameSub(ItemStack is)
	{
		// Damage wraps by the 16 dye colors, e.g. damage 17 gives index 1, the same color as
		// damage 1.
		int i = is.func_77952_i() % EnumDyeColor.values().length;
		return EnumDyeColor.values()[i].func_176762_d();
	}

	@Override
	public void func_149666_a(Item item, CreativeTabs tab, List list) 
	{
      // One stack for each meta 0 to 15, matching getMaxMetas.
      for (int i = 0; i < 16; i++) 
      {        
    	list.add(new ItemStack(item, 1, i));       
      }
	}
	
	@Override
    protected BlockState func_180661_e()
    {
        // The parent's four side properties stay in the list because connection updates still set
        // them; the color property is added after them.
        return new BlockState(this, new IProperty[] {field_176526_a, field_176525_b, field_176528_N, field_176527_M, FPBlocks.META(15)});
    }
	
	 public int func_176201_c(IBlockState state)
	 {
		 // Meta is read from the same META(15) property that the default state and
		 // createBlockState use.
		 return (Integer)state.func_177229_b(FPBlocks.META(15));
	 }

	 public IBlockState func_176203_a(int meta)
	 {
		 return func_176223_P().func_177226_a(FPBlocks.META(15), meta);
	 }
	 
	@Override
	public int getMaxMetas() {
		return 16;
	}

	@Override
	public String getMetaName(int meta) {
		return meta + "_fence";
	}

	@Override
	public IBlockState setColor(World w, BlockPos pos, IBlockState state, EnumDyeColor col) 
	{
		// An already colored fence keeps its current state when dyed again.
		return state;
	}

	@Override
	public IBlockState removeColor(World w, BlockPos pos, IBlockState state) 
	{
		// Any color, whatever its meta, is removed by switching to meta 0 of the plain metal
		// fence.
		return FPBlocks.metalFence.func_176203_a(0);
	}

}
