package dalrolin.common.block.machines;

import dalrolin.api.interfaces.ITileWithOwner;
import dalrolin.common.FPMain;
import dalrolin.common.block.BlockFacingTile;
import dalrolin.common.gui.FPGuiHandler;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * The industrial neon furnace. The meta is the placer's quarter turn, 0 to 3.
 */
public class BlockIndustrialNeonFurnace extends BlockFacingTile
{
	public BlockIndustrialNeonFurnace()
	{
		// The machine has no screen of its own: a click opens the chipset screen of its tile.
		super(Material.field_151573_f, 3, FPGuiHandler.Chipset);
		this.func_149647_a(FPMain.tab_maschiens);
	}
	
	@Override
	public TileEntity func_149915_a(World w, int meta)
	{
		return new TileEntityIndustrialNeonFurnace();
	}
	
	@Override
	public void func_180633_a(World w, BlockPos pos, IBlockState state, EntityLivingBase liv, ItemStack it)
	{
		super.func_180633_a(w, pos, state, liv, it);
		// The placer becomes the owner whose research decides what the furnace may make.
		TileEntity tile = w.func_175625_s(pos);
		if(tile instanceof ITileWithOwner && liv instanceof EntityPlayer)
		{
			((ITileWithOwner)tile).setOwner((EntityPlayer)liv);
		}
	}
}
