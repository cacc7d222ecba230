/*
 * Builds a pane on the stained glass pane class, so its 16 colors come from the parent's color
 * property, with its material supplied at construction. It draws in the cutout layer, reports the
 * given material, and also joins any neighbor with that same material. The dropped damage follows
 * the state's meta, and removing color turns it into meta 0 of the plain grid pane.
 */
package dalrolin.common.block.deco;

import dalrolin.api.interfaces.IBlockColorAble;
import dalrolin.api.interfaces.IBlockMetaName;
import dalrolin.api.interfaces.IItemMetaSubtypes;
import dalrolin.common.FPMain;
import dalrolin.common.block.FPBlocks;

import java.util.Random;

import net.minecraft.block.BlockStainedGlassPane;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumWorldBlockLayer;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockColorPane extends BlockStainedGlassPane implements IBlockMetaName, IItemMetaSubtypes, IBlockColorAble
{

	private final String textur;
	private final Material m;
	
	public BlockColorPane(String texture, Material m)
	{
		super();
		this.m = m;
		this.textur = texture;
		this.func_149647_a(FPMain.tab_deco);
	}
		
	@Override
	public EnumWorldBlockLayer func_180664_k()
    {
        // Cutout rendering leaves fully clear texels as holes instead of blending them.
        return EnumWorldBlockLayer.CUTOUT;
    }
   
    @Override
    public Material func_149688_o()
    {
        // Returns the material from the constructor instead of the parent's, and the neighbor test
        // below compares against that same field.
        return m;
    }
    
    @Override
    public boolean canPaneConnectTo(IBlockAccess world, BlockPos pos, EnumFacing dir)
    {
    	// Every parent connection is kept; in addition, the block one step in dir connects when
    	// its material is exactly this pane's material.
    	return super.canPaneConnectTo(world, pos, dir) ||  world.func_180495_p(pos.func_177972_a(dir)).func_177230_c().func_149688_o() == this.m;
    }

	@Override
	public int func_180651_a(IBlockState s) 
	{
		// The drop damage equals the state's meta, so the color survives breaking.
		return this.func_176201_c(s);
	}
    
    public Item getItemDropped(int meta, Random random, int fortune)
    {
       // Returns this block's own item, whatever the meta, random source or fortune.
       return Item.func_150898_a(this);
    }

	@Override
	public String getMetaNameSub(ItemStack is) 
	{
		// Damage wraps by the 16 dye colors, e.g. damage 20 gives index 4.
		int i = is.func_77952_i() % EnumDyeColor.values().length;
		return EnumDyeColor.values()[i].func_176762_d();
	}

	@Override
	public IBlockState setColor(World w, BlockPos pos, IBlockState state, EnumDyeColor col) 
	{
		// A colored pane keeps its current state when dyed again.
		return state;
	}

	@Override
	public IBlockState removeColor(World w, BlockPos pos, IBlockState state) 
	{
		// Removing color always yields meta 0 of the plain grid pane.
		return FPBlocks.metalGitterPane.func_176203_a(0);
	}

	@Override
	public int getMaxMetas() {
		// 16 variants, one per dye color.
		return 16;
	}
	
	@Override
	public String getMetaName(int meta) {
		return "colorPane_" + meta;
	}	
}
