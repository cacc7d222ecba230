package dalrolin.common.block.terrain;

import dalrolin.api.interfaces.IItemMetaSubtypes;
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

/**
 * The stones of the other planets: meta 0 stone, 1 cobblestone, 2 stone bricks, 3 smooth stone, 4
 * sandstone. Each drops itself.
 */
public class BlockFpStone extends Block implements IItemMetaSubtypes
{
	static final String[] names = new String[]{"stone", "cobblestone", "stonebrick", "smooth_stone", "sandstone"};
	
	public BlockFpStone()
	{
		super(Material.field_151576_e);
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
	public int getMaxMetas()
	{
		return names.length;
	}
	
	@Override
	public String getMetaName(int meta)
	{
		return "fp_" + names[meta];
	}
}
