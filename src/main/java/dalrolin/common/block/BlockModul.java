/*
 * Defines one module block class for three tiers of module machines, picked by the mode given at
 * construction. The mode selects both the tile entity (TileEntityModulT1, T2 or T3) and the GUI
 * opened on right-click. Meta packs a facing 0–3 plus a group 0, 4, 8 or 12 from the placing
 * stack, and getMetaName turns mode and group into a name with a one-letter suffix.
 */
package dalrolin.common.block;

import dalrolin.api.helper.HelperResearch;
import dalrolin.api.interfaces.IItemMetaSubtypes;
import dalrolin.common.FPMain;
import dalrolin.common.gui.FPGuiHandler;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class BlockModul extends BlockHoldingTile implements IItemMetaSubtypes
{
	/**
	 * Meant to be 1, 2 or 3; any other value makes func_149915_a return null and right-clicking
	 * open no GUI.
	 */
	private final int mode;
	
	protected BlockModul(int mode)
	{
		super(Material.field_151573_f, 11);
		this.mode = mode;
		this.func_149647_a(FPMain.tab_maschiens);
	}
	

	
	@Override
	public void func_180633_a(World w, BlockPos pos, IBlockState state, EntityLivingBase liv, ItemStack it)
	{
		int facingMeta = MathHelper.func_76128_c(liv.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		int group = it.func_77952_i();
		
		// Groups stack values: 1–3 → 0, 4–7 → 4, 8–11 → 8, above 11 → 12; e.g. stack 6 placed at
		// yaw 0 gives meta 4.
		if(group>11)
			group=12;
		else if(group>7)
			group=8;
		else if(group>3)
			group=4;
		else if(group>=1)
			group=0;
		
		w.func_180501_a(pos, state.func_177226_a(FPBlocks.META(mm), group+facingMeta), 2);
		super.func_180633_a(w, pos, state, liv, it);
	}
	
	@Override
	public boolean func_180639_a(World w, BlockPos pos, IBlockState state, EntityPlayer pl, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		if(HelperResearch.canOpen(pl, state)) 
		{
			// Modes outside 1–3 fall through without opening anything, yet still return true
			// below.
			switch(mode)
			{
			case 1:
				pl.openGui(FPMain.instance, FPGuiHandler.Modul1, w, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
				break;
			case 2:
				pl.openGui(FPMain.instance, FPGuiHandler.Modul2, w, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
				break;
			case 3:
				pl.openGui(FPMain.instance, FPGuiHandler.Modul3, w, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
				break;
			}
	        return true;
		}
		else
			return true;
	}
	
	@Override
	public void func_149666_a(Item it, CreativeTabs tab, List l)
	{
		l.add(new ItemStack(it,1, 2));
		l.add(new ItemStack(it,1, 6));
		l.add(new ItemStack(it,1, 10));
	}
	
	@Override
	public int func_180651_a(IBlockState st)
	{
		// Buckets whatever the parent returns: 8 and above → 10, 4–7 → 6, anything lower → 2,
		// matching the three creative stacks.
		int i = super.func_180651_a(st);
		if(i>=8)
			return 10;
		else if(i>=4)
			return 6;
		return 2;
	}

	@Override
	public int getMaxMetas()
	{
		return 12;
	}

	
	@Override
	public String getMetaName(int meta)
	{
		// Indexed by meta/4: 0–3 → w, 4–7 → g, 8–11 → s, 12–15 → no suffix; e.g. mode 2 with meta
		// 6 gives modul_2_g.
		String[] suffixes = new String[] {"w", "g", "s", ""};
		return "modul_" + mode + "_" + suffixes[meta/4];
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		switch(mode)
		{
		case 1:
			return new TileEntityModulT1();
		case 2:
			return new TileEntityModulT2();
		case 3:
			return new TileEntityModulT3();
		}
		return null;
	}
}
