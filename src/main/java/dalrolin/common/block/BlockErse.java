package dalrolin.common.block;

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
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * A plant in seven kinds (metas 0 to 6) that grows where tall grass grows. It has no collision box
 * and drops itself.
 */
public class BlockErse extends Block implements IItemMetaSubtypes
{
	static final int maxmeta = 6;
	
	public BlockErse()
	{
		super(Material.field_151585_k);
		func_149676_a(0.1F, 0.0F, 0.1F, 0.9F, 0.8F, 0.9F);
		this.func_149647_a(FPMain.tab_deco);
	}
	
	@Override
	public AxisAlignedBB func_180640_a(World w, BlockPos pos, IBlockState state)
	{
		return null;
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
		return func_176201_c(state);
	}
	
	@Override
	public void func_149666_a(Item it, CreativeTabs tab, List l)
	{
		for(int i=0;i<=maxmeta;i++)
		{
			l.add(new ItemStack(it, 1, i));
		}
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		return func_176223_P().func_177226_a(FPBlocks.META(maxmeta), meta);
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		return (Integer) state.func_177229_b(FPBlocks.META(maxmeta));
	}
	
	@Override
	protected BlockState func_180661_e()
	{
		return new BlockState(this, new IProperty[]{FPBlocks.META(maxmeta)});
	}
	
	@Override
	public int getMaxMetas()
	{
		return maxmeta+1;
	}
	
	@Override
	public String getMetaName(int meta)
	{
		return "erse_" + meta;
	}
}
