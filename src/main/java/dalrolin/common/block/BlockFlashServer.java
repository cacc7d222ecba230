/*
 * Defines a machine block whose meta packs a facing (0–3) plus a tier group (0, 4, 8 or 12), and
 * whose four slot flags are filled in at query time from whether inventory slots 2–5 of its
 * TileEntityFlashServer hold items. Placement builds the meta from the placer's yaw and the
 * stack's value. Dropping maps the meta back to one of the three creative stack values (2, 6, 10),
 * and getMetaName divides by four to name each tier. Right-clicking opens the FlashServer GUI when
 * HelperResearch.canOpen allows.
 */
package dalrolin.common.block;

import dalrolin.api.helper.HelperResearch;
import dalrolin.api.interfaces.IItemMetaSubtypes;
import dalrolin.common.FPMain;
import dalrolin.common.gui.FPGuiHandler;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumWorldBlockLayer;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockFlashServer extends BlockHoldingTile implements IItemMetaSubtypes
{
	/**
	 * Render-only flags: they are never written to meta and are set in func_176221_a from the
	 * tile's slot contents each time the state is queried.
	 */
	static PropertyBool slot1 = PropertyBool.func_177716_a("slot1");
	static PropertyBool slot2 = PropertyBool.func_177716_a("slot2");
	static PropertyBool slot3 = PropertyBool.func_177716_a("slot3");
	static PropertyBool slot4 = PropertyBool.func_177716_a("slot4");
	
	public BlockFlashServer() 
	{
		super(Material.field_151573_f, 11);
		this.func_149647_a(FPMain.tab_maschiens);
	}
	
	

	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileEntityFlashServer();
	}
	
	@Override
	public void func_180633_a(World w, BlockPos pos, IBlockState state, EntityLivingBase liv, ItemStack it)
	{
		// Converts yaw to a quarter-turn index; the & 3 folds negative yaw into 0–3, e.g. yaw -90
		// gives floor(-0.5) = -1, and -1 & 3 = 3.
		int facingMeta = MathHelper.func_76128_c(liv.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		int group = it.func_77952_i();
		
		// Rounds the stack value down to a multiple of four: 1–3 become 0, 4–7 become 4, 8–11
		// become 8, and anything above 11 becomes 12, while 0 and negative values pass through;
		// with value 6 and yaw 90 the meta is 4 + 1 = 5.
		if(group>11)
			group=12;
		else if(group>7)
			group=8;
		else if(group>3)
			group=4;
		else if(group>=1)
			group=0;
		
		w.func_175656_a(pos, state.func_177226_a(FPBlocks.META(mm), group+facingMeta));
		super.func_180633_a(w, pos, state, liv, it);
	}
	
	@Override
	public boolean func_180639_a(World w, BlockPos pos, IBlockState state, EntityPlayer pl, EnumFacing face, float hitX, float hitY, float hitZ)
	{
		if(HelperResearch.canOpen(pl, state)) 
		{
			pl.openGui(FPMain.instance, FPGuiHandler.FlashServer, w, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	        return true;
		}
		// Returns true on both paths, so the click is reported as handled whether or not the GUI
		// opened.
		return true;
	}
	
	@Override
	protected BlockState func_180661_e()
	{
		return new BlockState(this,new IProperty[]{FPBlocks.META(pmm), slot1, slot2, slot3, slot4});
	}

	@Override
	public EnumWorldBlockLayer func_180664_k()
	{
		return EnumWorldBlockLayer.CUTOUT_MIPPED;
	}
	
	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess w, BlockPos pos)
	{
		state = super.func_176221_a(state, w, pos);
		
		// With no tile entity at the position, the flags keep whatever the parent state left;
		// otherwise slots 2–5 map in order to slot1–slot4.
		TileEntityFlashServer flash = (TileEntityFlashServer) w.func_175625_s(pos);
		if(flash==null)
		{
			return state;
		}
		state = state.func_177226_a(slot1, flash.func_70301_a(2) != null);
		state = state.func_177226_a(slot2, flash.func_70301_a(3) != null);
		state = state.func_177226_a(slot3, flash.func_70301_a(4) != null);
		state = state.func_177226_a(slot4, flash.func_70301_a(5) != null);

		return state;
	}
	
	@Override
	public int func_180651_a(IBlockState state)
	{
		// Maps the placed meta back to a creative stack value: metas 0–3 drop 2, 4–7 drop 6, 8 and
		// above drop 10, so a stack of 6 placed as meta 5 drops 6 again.
		int i = func_176201_c(state);
		if(i>=8)
			return 10;
		else if(i>=4)
			return 6;
		return 2;
	}
	
	@Override
	public void func_149666_a(Item it, CreativeTabs tab, List l)
	{
		// Each value sits inside its four-wide group and names tiers 0, 1 and 2 through
		// getMetaName.
		l.add(new ItemStack(it,1, 2));
		l.add(new ItemStack(it,1, 6));
		l.add(new ItemStack(it,1, 10));
	}

	@Override
	public int getMaxMetas()
	{
		return 12;
	}

	
	@Override
	public String getMetaName(int meta)
	{
		// Integer division gives four facings per name, e.g. meta 10 gives flash_server_2.
		return "flash_server_" + (meta/4);
	}
}
