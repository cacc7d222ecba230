// Stand-in for Minecraft 1.8.9's BlockStainedGlassPane: a pane with its colour as meta, one per colour in the creative list.
package net.minecraft.block;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class BlockStainedGlassPane extends BlockPane
{
	public static final PropertyEnum<EnumDyeColor> field_176245_a = PropertyEnum.func_177709_a("color", EnumDyeColor.class);

	public BlockStainedGlassPane()
	{
		super(Material.field_151592_s, false);
		func_180632_j(func_176223_P().func_177226_a(field_176245_a, EnumDyeColor.WHITE));
	}

	@Override
	public int func_180651_a(IBlockState state)
	{
		return ((EnumDyeColor) state.func_177229_b(field_176245_a)).func_176765_a();
	}

	/** getSubBlocks: one pane per colour. */
	@Override
	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		for(EnumDyeColor color : EnumDyeColor.values())
			list.add(new ItemStack(item, 1, color.func_176765_a()));
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		return func_176223_P().func_177226_a(field_176245_a, EnumDyeColor.func_176764_b(meta));
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return ((EnumDyeColor) state.func_177229_b(field_176245_a)).func_176765_a();
	}

	@Override
	protected BlockState func_180661_e()
	{
		return new BlockState(this, new IProperty[] {field_176241_b, field_176242_M, field_176244_O, field_176243_N, field_176245_a});
	}
}
