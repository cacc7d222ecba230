package dalrolin.common.block;

import dalrolin.common.FPMain;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Crystals: neon, retium, glowtit, bioterium and aluminium, three metas each (kind * 3 + size).
 * Every size drops the kind's first meta (0, 3, 6, 9 or 12), the one the ore names use.
 */
public class BlockCristal extends BlockMetaSubtypes
{
	static final String[] names = new String[]{"neon", "retium", "glowtit", "bioterium", "aluminum"};
	static final int maxmeta = names.length*3 - 1;
	
	public BlockCristal(Material mat)
	{
		super(mat);
		func_149676_a(0.2F, 0.0F, 0.2F, 0.8F, 0.8F, 0.8F);
		this.func_149647_a(FPMain.tab_deco);
	}
	
	@Override
	public boolean func_149662_c()
	{
		return false;
	}
	
	@Override
	public boolean func_149686_d()
	{
		return false;
	}
	
	@Override
	public int func_180651_a(IBlockState state)
	{
		int meta = func_176201_c(state);
		return meta - meta % 3;
	}
	
	@Override
	public void func_149666_a(Item it, CreativeTabs tab, List l)
	{
		for(int i=0;i<names.length;i++)
		{
			l.add(new ItemStack(it, 1, i*3));
		}
	}
	
	@Override
	public int getMaxMetas()
	{
		return maxmeta+1;
	}
	
	@Override
	public String getMetaName(int meta)
	{
		return "cristal_" + names[meta/3] + "_" + meta%3;
	}
}
