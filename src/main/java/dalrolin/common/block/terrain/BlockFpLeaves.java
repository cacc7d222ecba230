/*
 * Leaves with two subtypes and a glow flag, packing four properties into the 4-bit meta.
 * func_176203_a and func_176201_c invert each other bit for bit, and the decay property is stored
 * inverted. Drops are always the mod's sapling with meta 0.
 */
package dalrolin.common.block.terrain;

import dalrolin.common.FPMain;
import dalrolin.common.block.FPBlocks;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * The leaves of the mod's trees in two subtypes; leaves with LIGHT glow. Meta: bit 0 the subtype,
 * bit 1 LIGHT, bit 2 not decayable, bit 3 check decay (as vanilla leaves keep the last two).
 */
public class BlockFpLeaves extends BlockLeaves
{
	public static final PropertyInteger subtype = PropertyInteger.func_177719_a("subtype", 0, 1);
	public static final PropertyBool LIGHT = PropertyBool.func_177716_a("light");
	
	public BlockFpLeaves()
	{
		// Default state is subtype 0, not glowing, with both inherited decay flags true.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(subtype, 0).func_177226_a(LIGHT, false).func_177226_a(field_176237_a, true).func_177226_a(field_176236_b, true));
		this.func_149647_a(FPMain.tab_deco);
	}
	
	@Override
	public int getLightValue(IBlockAccess w, BlockPos pos)
	{
		IBlockState state = w.func_180495_p(pos);
		// The state is read again from the world, so the block there is checked before LIGHT is
		// read.
		if(state.func_177230_c() == this && (Boolean)state.func_177229_b(LIGHT))
		{
			return 15;
		}
		return super.getLightValue(w, pos);
	}
	
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		// Every subtype, glowing or not, drops the same sapling item.
		return Item.func_150898_a(FPBlocks.sapling);
	}
	
	@Override
	public int func_180651_a(IBlockState state)
	{
		// Dropped stacks always carry meta 0, whatever the leaf subtype.
		return 0;
	}
	
	@Override
	public void func_149666_a(Item it, CreativeTabs tab, List l)
	{
		// Subtype 0, subtype 0 glowing, subtype 1.
		l.add(new ItemStack(it, 1, 0));
		// Meta 2 is subtype 0 with LIGHT set.
		l.add(new ItemStack(it, 1, 2));
		l.add(new ItemStack(it, 1, 1));
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Example: meta 6 gives subtype 0, LIGHT true, field_176237_a false because bit 2 is set,
		// and field_176236_b false because bit 3 is clear.
		return func_176223_P().func_177226_a(subtype, meta & 1).func_177226_a(LIGHT, (meta & 2) != 0).func_177226_a(field_176237_a, (meta & 4) == 0).func_177226_a(field_176236_b, (meta & 8) != 0);
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		// Example: subtype 1 with LIGHT and field_176237_a false gives 1 | 2 | 4 = 7.
		int meta = (Integer)state.func_177229_b(subtype);
		if((Boolean)state.func_177229_b(LIGHT))
			meta |= 2;
		if(!(Boolean)state.func_177229_b(field_176237_a))
			meta |= 4;
		if((Boolean)state.func_177229_b(field_176236_b))
			meta |= 8;
		return meta;
	}
	
	@Override
	protected BlockState func_180661_e()
	{
		// All four properties must be listed here, or setting any of them on a state would fail.
		return new BlockState(this, new IProperty[]{subtype, LIGHT, field_176236_b, field_176237_a});
	}
}
