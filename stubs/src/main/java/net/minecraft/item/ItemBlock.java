// Stand-in for Minecraft 1.8.9's ItemBlock (with Forge's placeBlockAt): places its block with the meta from getMetadata.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class ItemBlock extends Item
{
	protected final Block field_150939_a;

	public ItemBlock(Block block)
	{
		this.field_150939_a = block;
	}

	public Block func_179223_d()
	{
		return field_150939_a;
	}

	@Override
	public String func_77658_a()
	{
		return field_150939_a.func_149739_a();
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		return field_150939_a.func_149739_a();
	}

	@Override
	public CreativeTabs func_77640_w()
	{
		return field_150939_a.func_149708_J();
	}

	@Override
	public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		Block clicked = world.func_180495_p(pos).func_177230_c();
		if(!clicked.func_149688_o().func_76222_j())
			pos = pos.func_177972_a(side);
		if(stack.field_77994_a == 0)
			return false;
		if(pos.func_177956_o() == 255 && field_150939_a.func_149688_o().func_76220_a())
			return false;
		// Unlike Minecraft, this stub does not check that the player may edit the position or that
		// entities are in the way, and it plays no placing sound.
		if(!world.func_175623_d(pos) && !world.func_180495_p(pos).func_177230_c().func_149688_o().func_76222_j())
			return false;
		int meta = func_77647_b(stack.func_77960_j());
		IBlockState state = field_150939_a.func_180642_a(world, pos, side, hitX, hitY, hitZ, meta, player);
		if(placeBlockAt(stack, player, world, pos, side, hitX, hitY, hitZ, state))
			--stack.field_77994_a;
		return true;
	}

	public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, IBlockState newState)
	{
		if(!world.func_180501_a(pos, newState, 3))
			return false;
		IBlockState state = world.func_180495_p(pos);
		// Forge also applies the stack's saved block entity data here before the placed-by hook,
		// but this stub skips that step.
		if(state.func_177230_c() == field_150939_a)
			field_150939_a.func_180633_a(world, pos, state, player, stack);
		return true;
	}
}
