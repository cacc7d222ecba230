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
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * A lamp in 16 colours (the meta). It comes as a pair of blocks, off and on: a powered off lamp
 * turns into the on lamp of the same colour, an on lamp that loses its power turns off.
 */
public class BlockColorNeonLamp extends Block implements IBlockMetaName, IItemMetaSubtypes
{
	private BlockColorNeonLamp on, off;
	
	public BlockColorNeonLamp(Material mat)
	{
		super(mat);
		this.func_149647_a(FPMain.tab_deco);
	}
	
	public void setOnOffBlock(BlockColorNeonLamp on, BlockColorNeonLamp off)
	{
		this.on = on;
		this.off = off;
	}
	
	@Override
	public void func_176204_a(World w, BlockPos pos, IBlockState state, Block neighborBlock)
	{
		if(w.field_72995_K)
		{
			return;
		}
		boolean powered = w.func_175640_z(pos);
		if(this == off && powered)
		{
			w.func_180501_a(pos, on.func_176203_a(func_176201_c(state)), 2);
		}
		else if(this == on && !powered)
		{
			w.func_180501_a(pos, off.func_176203_a(func_176201_c(state)), 2);
		}
	}
	
	@Override
	public int func_180651_a(IBlockState state)
	{
		return func_176201_c(state);
	}
	
	@Override
	public void func_149666_a(Item it, CreativeTabs tab, List l)
	{
		for(int i=0;i<16;i++)
		{
			l.add(new ItemStack(it, 1, i));
		}
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		return func_176223_P().func_177226_a(FPBlocks.META(15), meta);
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		return (Integer) state.func_177229_b(FPBlocks.META(15));
	}
	
	@Override
	protected BlockState func_180661_e()
	{
		return new BlockState(this, new IProperty[]{FPBlocks.META(15)});
	}
	
	@Override
	public String getMetaNameSub(ItemStack stack)
	{
		return EnumDyeColor.func_176764_b(stack.func_77952_i() % 16).func_176762_d();
	}
	
	@Override
	public int getMaxMetas()
	{
		return 16;
	}
	
	@Override
	public String getMetaName(int meta)
	{
		// On and off lamps share their name, so the model name tells them apart: colorNeonLampOn_3.
		return func_149739_a().substring(5) + (this == on ? "On" : "Off") + "_" + meta;
	}
}
