package dalrolin.common.block;

import dalrolin.api.interfaces.IItemMetaSubtypes;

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
 * A block with metas 0 to getMaxMetas()-1 in FPBlocks.META, one creative stack per meta; each meta
 * drops itself. The super constructor builds the state container, so getMaxMetas must not read
 * instance fields.
 */
public abstract class BlockMetaSubtypes extends Block implements IItemMetaSubtypes
{
	public BlockMetaSubtypes(Material mat)
	{
		super(mat);
	}
	
	@Override
	public int func_180651_a(IBlockState state)
	{
		return func_176201_c(state);
	}
	
	@Override
	public void func_149666_a(Item it, CreativeTabs tab, List l)
	{
		for(int i=0;i<getMaxMetas();i++)
		{
			l.add(new ItemStack(it, 1, i));
		}
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		return func_176223_P().func_177226_a(FPBlocks.META(getMaxMetas()-1), meta);
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		return (Integer) state.func_177229_b(FPBlocks.META(getMaxMetas()-1));
	}
	
	@Override
	protected BlockState func_180661_e()
	{
		return new BlockState(this, new IProperty[]{FPBlocks.META(getMaxMetas()-1)});
	}
}
