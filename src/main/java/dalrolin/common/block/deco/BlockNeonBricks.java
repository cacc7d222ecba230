/*
 * Defines a brick block with four variants, where the variant index is both the metadata and the
 * item damage. The index is stored in FPBlocks.META(names.length - 1). Each variant drops its own
 * damage value and is listed in the creative tab. func_176207_c passes a fixed light level of 15
 * to the world's func_175626_b for the position.
 */
package dalrolin.common.block.deco;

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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockNeonBricks extends Block implements IBlockMetaName, IItemMetaSubtypes
{
	/**
	 * A position in this array is both the meta and the damage, and its length sets the argument
	 * passed to FPBlocks.META.
	 */
	static String[] names = new String[]{"Neonbrick", "Retiumbrick", "Glowtitbrick", "Bioteriumbrick"};	
	
	public BlockNeonBricks(Material material)
	{
		super(material);
		this.func_149647_a(FPMain.tab_deco);
		// Every state method passes FPBlocks.META(names.length - 1), here META(3), so the
		// constructor, the conversions and the state container all use the same property.
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(FPBlocks.META(names.length -1), 0));
	}
	
	@Override
	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		for(int i=0;i<names.length;i++)
		{
			list.add(new ItemStack(item,1,i));
		}
	}
	
	
	@Override
	public String getMetaNameSub(ItemStack stack)
	{
		// A damage outside names returns null instead of throwing.
		if(stack.func_77952_i()<names.length)
		{
			return names[stack.func_77952_i()];
		}
		return null;
	}

	
	@Override
	public int func_180651_a(IBlockState state)
	{		
	     // The dropped damage equals the meta, so each variant drops as its own item.
	     return func_176201_c(state);
	   
	}
	
	@Override
    public IBlockState func_176203_a(int meta)
    {
        return this.func_176223_P().func_177226_a(FPBlocks.META(names.length -1), meta);
    }
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		return   (int)state.func_177229_b(FPBlocks.META(names.length -1));
	}
	
	@Override
	protected BlockState func_180661_e() 
	{
		return new BlockState(this,new IProperty[]{FPBlocks.META(names.length -1)});
	}
	
	@Override
    public int func_176207_c(IBlockAccess world, BlockPos pos)
    {  		
    	return world.func_175626_b(pos, 15);
    }
	
	@Override
	public int getMaxMetas()
	{
		return names.length;
	}
	
	@Override
	public String getMetaName(int meta)
	{
		// Meta values 0 to 3 map to fixed names in the same order as names; any other meta returns
		// null.
		if(meta==0)
		{
			return "neonBrick";
		}
		else if(meta==1)
		{
			return "retiumBrick";
		}
		else if(meta==2)
		{
			return "glowtitBrick";
		}
		else if(meta==3)
		{
			return "bioteriumBrick";
		}
		return null;
	}
}
