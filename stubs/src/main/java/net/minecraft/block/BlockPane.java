// Stand-in for Minecraft 1.8.9's BlockPane (with Forge's canPaneConnectTo): connections come from the neighbours in getActualState.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockAccess;

public class BlockPane extends Block
{
	public static final PropertyBool field_176241_b = PropertyBool.func_177716_a("north");
	public static final PropertyBool field_176242_M = PropertyBool.func_177716_a("east");
	public static final PropertyBool field_176243_N = PropertyBool.func_177716_a("south");
	public static final PropertyBool field_176244_O = PropertyBool.func_177716_a("west");

	private final boolean canDrop;

	protected BlockPane(Material material, boolean canDrop)
	{
		super(material);
		this.canDrop = canDrop;
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176241_b, Boolean.FALSE).func_177226_a(field_176242_M, Boolean.FALSE).func_177226_a(field_176243_N, Boolean.FALSE).func_177226_a(field_176244_O, Boolean.FALSE));
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}

	/**
	 * Minecraft also joins panes to glass and stained glass blocks by identity; this stub does
	 * not, so those join only when their field_149787_q is set or their facing side is solid.
	 */
	public boolean canPaneConnectTo(IBlockAccess world, BlockPos pos, EnumFacing dir)
	{
		BlockPos off = pos.func_177972_a(dir);
		Block block = world.func_180495_p(off).func_177230_c();
		return block.field_149787_q || block == this || block instanceof BlockPane || block.isSideSolid(world, off, dir.func_176734_d());
	}

	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		return state.func_177226_a(field_176241_b, canPaneConnectTo(world, pos, EnumFacing.NORTH))
			.func_177226_a(field_176242_M, canPaneConnectTo(world, pos, EnumFacing.EAST))
			.func_177226_a(field_176243_N, canPaneConnectTo(world, pos, EnumFacing.SOUTH))
			.func_177226_a(field_176244_O, canPaneConnectTo(world, pos, EnumFacing.WEST));
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return canDrop ? super.func_180660_a(state, rand, fortune) : null;
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return 0;
	}

	@Override
	protected BlockState func_180661_e()
	{
		return new BlockState(this, new IProperty[] {field_176241_b, field_176242_M, field_176244_O, field_176243_N});
	}
}
