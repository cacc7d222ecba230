/*
 * A wardrobe block whose meta packs the kind and the facing. Both are written once the block is
 * placed, from the held stack's damage and the placer's yaw. Drops and names read only the kind.
 */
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
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * A wardrobe holding a chest-sized inventory (TileEntityWandrobe). Metas come in three groups of
 * four: the group (0, 4 or 8) is the kind, the low two bits the placer's quarter turn.
 */
public class BlockWandrobe extends BlockHoldingTile implements IItemMetaSubtypes
{
	public BlockWandrobe(Material mat)
	{
		super(mat, 11);
		this.func_149647_a(FPMain.tab_deco);
	}
	
	@Override
	public TileEntity func_149915_a(World w, int meta)
	{
		return new TileEntityWandrobe();
	}
	
	@Override
	public void func_180633_a(World w, BlockPos pos, IBlockState state, EntityLivingBase liv, ItemStack it)
	{
		// Turns the yaw into a quarter turn: 90 degrees gives floor(1.5) = 1, and 350 gives
		// floor(4.39) = 4, which & 3 wraps to 0.
		int facingMeta = MathHelper.func_76128_c(liv.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		// The damage is capped at 11 before masking, so 5 gives group 4, and 20 becomes 11, which
		// gives group 8.
		int group = Math.min(it.func_77952_i(), 11) & 12;
		w.func_180501_a(pos, state.func_177226_a(FPBlocks.META(mm), group+facingMeta), 2);
		super.func_180633_a(w, pos, state, liv, it);
	}
	
	@Override
	public int func_180651_a(IBlockState state)
	{
		// The group start: metas 4 to 7 drop 4.
		return func_176201_c(state) & 12;
	}
	
	@Override
	public void func_149666_a(Item it, CreativeTabs tab, List l)
	{
		l.add(new ItemStack(it, 1, 0));
		l.add(new ItemStack(it, 1, 4));
		l.add(new ItemStack(it, 1, 8));
	}
	
	@Override
	public int getMaxMetas()
	{
		return 12;
	}
	
	@Override
	public String getMetaName(int meta)
	{
		// Names go by group: metas 8 to 11 give "wandrobe_2".
		return "wandrobe_" + (meta/4);
	}
}
