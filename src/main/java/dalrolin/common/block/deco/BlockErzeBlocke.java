/*
 * Holds ten ore and crystal storage blocks in one block, with the meta as the index into the names
 * table and the public int constants naming those indexes. The META property's bound is
 * names.length-1, so the valid metas, the creative list and getMaxMetas all follow the table's
 * length. Dyeing converts only the metal and luftschacht states into colorIron and colorLuftung at
 * the dye's meta; every other state, and every removeColor call, stays as it is.
 */
package dalrolin.common.block.deco;

import dalrolin.api.interfaces.IBlockColorAble;
import dalrolin.api.interfaces.IBlockMetaName;
import dalrolin.api.interfaces.IItemMetaSubtypes;
import dalrolin.common.FPMain;
import dalrolin.common.block.FPBlocks;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockErzeBlocke extends Block implements IBlockMetaName, IItemMetaSubtypes, IBlockColorAble
{
	/**
	 * Order matters: index i is meta i, and the constants below must match these positions, e.g.
	 * metal = 4 selects "metalBlock".
	 */
	static String[] names = new String[] {"zinnBlock","zinkBlock","kupferBlock","kristall_block", "metalBlock", "kristall_block_retium", "kristall_block_Glowtit", "kristall_block_bioterium","kristall_block_alutin", "metalBlock_luftschacht"};
	
	public static final int zinn = 0;
	public static final int zink = 1;
	public static final int kupfer = 2;
	public static final int neon = 3;
	public static final int metal = 4;
	public static final int retium = 5;
	public static final int glowtit = 6;
	public static final int bioterium = 7;
	public static final int alutin = 8;
	public static final int luftschacht = 9;
	
	public BlockErzeBlocke(Material mat)
	{
		super(mat);
		this.func_149647_a(FPMain.tab_deco);
		// names.length-1 = 9 is the highest meta; the same bound is used in the state conversions
		// and createBlockState.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FPBlocks.META(names.length-1),  0));
	}
	
	
	@Override
    public IBlockState func_176203_a(int meta)
    {
        return func_176223_P().func_177226_a(FPBlocks.META(names.length-1), meta);
    }
	
	@Override
	public int func_176201_c(IBlockState state)
    {
		return (Integer)state.func_177229_b(FPBlocks.META(names.length-1));
    }
	
	@Override
    protected BlockState func_180661_e()
    {
        return new BlockState(this, new IProperty[] {FPBlocks.META(names.length-1)});
    }
	
	@Override
	public void func_149666_a(Item it, CreativeTabs tab, List l) 
	{
		// One stack per table entry, metas 0 to 9.
		for(int i=0;i<names.length;i++)
		{
			l.add(new ItemStack(it,1,i));
		}
	}

	@Override
	public String getMetaNameSub(ItemStack is) 
	{
		// Damage beyond the table gives null instead of an index error.
		if(is.func_77952_i()<names.length)
		{
			return names[is.func_77952_i()];
		}
		return null;
	}
	
	@Override
	public int func_180651_a(IBlockState state)  
	{
		// Drop damage equals the meta, so each block drops its own variant.
		return this.func_176201_c(state);
	}


	@Override
	public int func_176207_c(IBlockAccess world, BlockPos pos) 
	{
		IBlockState state = world.func_180495_p(pos);
		// Reads the meta through the block found at pos, not through this instance.
		int meta = state.func_177230_c().func_176201_c(state);
		if(meta > 9)
		{
			// Metas above 9 use combined light with a minimum block light of 15; lower metas keep
			// the parent brightness.
			return world.func_175626_b(pos, 15);
		}
		
		return super.func_176207_c(world, pos);
	}


	@Override
	public int getMaxMetas() {
		return names.length;
	}


	@Override
	public String getMetaName(int i) {
		// No bounds check here, so meta must be below names.length.
		return names[i];
	}


	@Override
	public IBlockState setColor(World w, BlockPos pos, IBlockState state, EnumDyeColor col) 
	{
		// States are compared by identity against the state built from the metal meta; the dye's
		// meta becomes the colored variant, e.g. red 14 gives colorIron meta 14.
		if(state == FPBlocks.erzBlocke.func_176203_a(BlockErzeBlocke.metal))
		{
			return FPBlocks.colorIron.func_176203_a(col.func_176765_a());
		}
		// The luftschacht state, meta 9, is dyed into colorLuftung at the dye's meta in the same
		// way.
		if(state == FPBlocks.erzBlocke.func_176203_a(BlockErzeBlocke.luftschacht))
		{
			return FPBlocks.colorLuftung.func_176203_a(col.func_176765_a());
		}
		return state;
	}


	@Override
	public IBlockState removeColor(World w, BlockPos pos, IBlockState state) {
		// Removing color never changes these blocks.
		return state;
	}

}
