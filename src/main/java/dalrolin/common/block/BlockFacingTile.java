package dalrolin.common.block;

import dalrolin.api.helper.HelperResearch;
import dalrolin.common.FPMain;

import net.minecraft.block.BlockPistonBase;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * A machine block whose meta is the facing the placer gives it: with metas 0 to 5 any of the six
 * facings, else the placer's quarter turn, 0 to 3. Every facing drops damage 0. With a screen id, a
 * click opens that screen for a player whose research allows the block.
 */
public abstract class BlockFacingTile extends BlockHoldingTile
{
	/**
	 * The FPGuiHandler id a click opens, or -1 for none.
	 */
	private final int gui;
	
	public BlockFacingTile(Material mat, int maxmeta)
	{
		this(mat, maxmeta, -1);
	}
	
	public BlockFacingTile(Material mat, int maxmeta, int gui)
	{
		super(mat, maxmeta);
		this.gui = gui;
	}
	
	/**
	 * onBlockPlaced: the block is placed with its facing, so its tile is made once.
	 */
	@Override
	public IBlockState func_180642_a(World w, BlockPos pos, EnumFacing face, float hitX, float hitY, float hitZ, int meta, EntityLivingBase liv)
	{
		int facingMeta;
		if(mm == 5)
		{
			facingMeta = BlockPistonBase.func_180695_a(w, pos, liv).func_176745_a();
		}
		else
		{
			facingMeta = MathHelper.func_76128_c(liv.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		}
		return func_176203_a(facingMeta);
	}
	
	@Override
	public int func_180651_a(IBlockState state)
	{
		// Every facing drops damage 0.
		return 0;
	}
	
	@Override
	public boolean func_180639_a(World w, BlockPos pos, IBlockState state, EntityPlayer pl, EnumFacing face, float hitX, float hitY, float hitZ)
	{
		if(gui < 0)
		{
			return super.func_180639_a(w, pos, state, pl, face, hitX, hitY, hitZ);
		}
		if(HelperResearch.canOpen(pl, state)) 
		{
			pl.openGui(FPMain.instance, gui, w, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}
		return true;
	}
}
