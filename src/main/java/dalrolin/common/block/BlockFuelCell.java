/*
 * Defines a block backed by TileEntityFuelCell whose state comes from the axis of the face it is
 * placed against, and which opens the FuelZell GUI when HelperResearch.canOpen allows.
 */
package dalrolin.common.block;

import dalrolin.api.helper.HelperResearch;
import dalrolin.common.FPMain;
import dalrolin.common.gui.FPGuiHandler;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class BlockFuelCell extends BlockHoldingTile
{
	protected BlockFuelCell()
	{
		super(Material.field_151573_f, 2);
		this.func_149647_a(FPMain.tab_deco);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileEntityFuelCell();
	}
	
	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		// Uses the clicked face's axis ordinal as meta, so faces on the X, Y and Z axes give 0, 1
		// and 2; the meta value passed in is ignored.
		return this.func_176203_a(facing.func_176740_k().ordinal());
	}
	
	@Override
	public int func_180651_a(IBlockState state)
	{
		// Dividing by three maps every axis meta 0–2 to drop value 0, so all orientations drop the
		// same item.
		return func_176201_c(state)/3;
	}
	
	@Override
	public boolean func_180639_a(World w, BlockPos pos, IBlockState state, EntityPlayer pl, EnumFacing face, float hitX, float hitY, float hitZ)
	{
		// Both branches return true, so the click is handled even when the GUI is not opened.
		if(HelperResearch.canOpen(pl, state)) 
		{
			pl.openGui(FPMain.instance, FPGuiHandler.FuelZell, w, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	        return true;
		}
		else
			return true;
	}
}
