/*
 * Defines a furnace machine backed by TileEntityIndustryalFurnace whose meta holds only the
 * horizontal facing taken from the placer's yaw. Right-clicking opens the IndFurnace GUI when
 * HelperResearch.canOpen allows, and every state drops value 0.
 */
package dalrolin.common.block;

import dalrolin.api.helper.HelperResearch;
import dalrolin.common.FPMain;
import dalrolin.common.gui.FPGuiHandler;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class BlockIndFurnace extends BlockHoldingTile
{
	public BlockIndFurnace()
	{
		super(Material.field_151573_f, 7);
		this.func_149647_a(FPMain.tab_maschiens);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileEntityIndustryalFurnace();
	}
	
	@Override
	public void func_180633_a(World w, BlockPos pos, IBlockState state, EntityLivingBase liv, ItemStack it)
	{
		// Unlike the tiered blocks, the parent hook runs first here, so the facing write is the
		// last state written.
		super.func_180633_a(w, pos, state, liv, it);
		// Yaw 180 gives floor(2.5) = 2, so facing meta 2; the & 3 keeps the result in 0–3 for any
		// yaw.
		int facingMeta = MathHelper.func_76128_c(liv.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		
		w.func_180501_a(pos, state.func_177226_a(FPBlocks.META(mm), facingMeta), 2);
	}
	
	@Override
	public boolean func_180639_a(World w, BlockPos pos, IBlockState state, EntityPlayer pl, EnumFacing face, float hitX, float hitY, float hitZ) 
	{
		if(HelperResearch.canOpen(pl, state)) 
		{
			pl.openGui(FPMain.instance, FPGuiHandler.IndFurnace, w, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	        return true;
		}
		// Returned on both paths, so the click counts as handled even without the GUI.
		return true;
	}

	
	@Override
	public int func_180651_a(IBlockState state)
	{
		// Facing is not carried into the drop; every orientation yields value 0.
		return 0;
	}
}
