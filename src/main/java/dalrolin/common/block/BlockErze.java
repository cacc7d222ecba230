package dalrolin.common.block;

import dalrolin.api.interfaces.IBlockMetaName;
import dalrolin.api.interfaces.IItemMetaSubtypes;
import dalrolin.common.FPMain;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * The ores: tin, zinc, copper, bauxite and magnetite (metas 0 to 4). Each drops itself.
 */
public class BlockErze extends Block implements IBlockMetaName, IItemMetaSubtypes
{
	static final String[] names = new String[]{"tin", "zinc", "copper", "bauxite", "magnetit"};
	
	public BlockErze()
	{
		super(Material.field_151576_e);
		this.func_149647_a(FPMain.tab_deco);
	}
	
	@Override
	public int func_180651_a(IBlockState state)
	{
		return func_176201_c(state);
	}
	
	@Override
	public void func_149666_a(Item it, CreativeTabs tab, List l)
	{
		for(int i=0;i<names.length;i++)
		{
			l.add(new ItemStack(it, 1, i));
		}
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		return func_176223_P().func_177226_a(FPBlocks.META(names.length-1), meta);
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		return (Integer) state.func_177229_b(FPBlocks.META(names.length-1));
	}
	
	@Override
	protected BlockState func_180661_e()
	{
		return new BlockState(this, new IProperty[]{FPBlocks.META(names.length-1)});
	}
	
	@Override
	public String getMetaNameSub(ItemStack stack)
	{
		return names[stack.func_77952_i() % names.length];
	}
	
	@Override
	public int getMaxMetas()
	{
		return names.length;
	}
	
	@Override
	public String getMetaName(int meta)
	{
		return "ore_" + names[meta];
	}
}
