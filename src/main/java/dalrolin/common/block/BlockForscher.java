/*
 * Defines a machine block backed by TileEntityForscher that stores facing plus tier group in its
 * meta, offers three tiered stacks in the creative list and opens the Forscher GUI on right-click
 * when HelperResearch.canOpen allows. The placement hook builds the meta from yaw and stack value,
 * and getMetaName turns that meta back into a per-tier name.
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

public class BlockForscher extends BlockHoldingTile implements IItemMetaSubtypes
{

	protected BlockForscher() 
	{
		super(Material.field_151573_f, 11);
		this.func_149647_a(FPMain.tab_maschiens);
	}
	
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileEntityForscher();
	}
	
	@Override
	public boolean func_180639_a(World w, BlockPos pos, IBlockState state, EntityPlayer pl, EnumFacing face, float hitX, float hitY, float hitZ)
	{
		if(HelperResearch.canOpen(pl, state)) 
		{
			pl.openGui(FPMain.instance, FPGuiHandler.Forscher, w, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	        return true;
		}
		// Both paths return true, so the click is reported as handled even when the GUI stays
		// closed.
		return true;
	}
	
	@Override
	public void func_180633_a(World w, BlockPos pos, IBlockState state, EntityLivingBase liv, ItemStack it)
	{
		// Yaw becomes a quarter-turn index 0–3; the & 3 keeps negative yaw in range.
		int facingMeta = MathHelper.func_76128_c(liv.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		int group = it.func_77952_i();
		
		// Groups the stack value: 1–3 → 0, 4–7 → 4, 8–11 → 8, above 11 → 12; e.g. stack 10 with
		// facing index 2 gives meta 10.
		if(group>11)
			group=12;
		else if(group>7)
			group=8;
		else if(group>3)
			group=4;
		else if(group>=1)
			group=0;
		
		w.func_180501_a(pos, state.func_177226_a(FPBlocks.META(mm), facingMeta+group), 2);
		super.func_180633_a(w, pos, state, liv, it);
	}


	@Override
	public int getMaxMetas()
	{
		return 12;
	}


	@Override
	public String getMetaName(int meta)
	{
		// Four metas share each name: 0–3 give forscher_block_0, and 8–11 give forscher_block_2.
		return "forscher_block_" + (meta/4);
	}


	@Override
	public void func_149666_a(Item it, CreativeTabs tab, List l)
	{
		// Stack values 2, 6 and 10 fall into groups 0, 4 and 8 when placed.
		l.add(new ItemStack(it,1, 2));
		l.add(new ItemStack(it,1, 6));
		l.add(new ItemStack(it,1,10));
	}

}
