package dalrolin.common.block;

import dalrolin.api.interfaces.IItemMetaSubtypes;
import dalrolin.common.FPMain;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * The battery box. The meta is mode + 3 * fill: the mode (0 to 2) comes from the item, the fill
 * (0 to 4) is written by TileEntityBaterieBox as its power changes.
 */
public class BlockBaterieBox extends BlockHoldingTile implements IItemMetaSubtypes
{
	public BlockBaterieBox()
	{
		super(Material.field_151573_f, 14);
		this.func_149647_a(FPMain.tab_maschiens);
	}
	
	@Override
	public TileEntity func_149915_a(World w, int meta)
	{
		return new TileEntityBaterieBox();
	}
	
	@Override
	public IBlockState func_180642_a(World w, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		// Placed empty, in the item's mode.
		return func_176203_a(meta % 3);
	}
	
	@Override
	public int func_180651_a(IBlockState state)
	{
		// The fill is not kept on the item, only the mode.
		return func_176201_c(state) % 3;
	}
	
	@Override
	public void func_149666_a(Item it, CreativeTabs tab, List l)
	{
		for(int i=0;i<3;i++)
		{
			l.add(new ItemStack(it, 1, i));
		}
	}
	
	@Override
	public int getMaxMetas()
	{
		return 3;
	}
	
	@Override
	public String getMetaName(int meta)
	{
		return "bateriebox_" + meta;
	}
}
