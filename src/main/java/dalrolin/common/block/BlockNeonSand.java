/*
 * Glowing falling sand whose colour is a meta stored in one FPBlocks.META property. The creative
 * list, item names and drops all run over the same five metas.
 */
package dalrolin.common.block;

import dalrolin.api.interfaces.IItemMetaSubtypes;
import dalrolin.common.FPMain;

import java.util.List;

import net.minecraft.block.BlockFalling;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Glowing sand in five colours (metas 0 to 4) that lines the crystal caves. It falls like sand and
 * drops itself.
 */
public class BlockNeonSand extends BlockFalling implements IItemMetaSubtypes
{
	/**
	 * This is the highest meta, not the count: getMaxMetas adds one. As a static constant it is
	 * already set when the super constructor builds the state container.
	 */
	static final int maxmeta = 4;
	
	public BlockNeonSand()
	{
		super(Material.field_151595_p);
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
		// The bound is inclusive, so metas 0 to 4 each get a stack.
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
		// Meta 3 gives "neon_sand_3".
		return "neon_sand_" + meta;
	}
}
