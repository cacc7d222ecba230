// Stand-in for Minecraft 1.8.9's BlockLeaves (with Forge's drops): leaves with the decay flags that drop their sapling now and then; a broken log marks them for a decay check.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public abstract class BlockLeaves extends Block
{
	public static final PropertyBool field_176237_a = PropertyBool.func_177716_a("decayable");
	public static final PropertyBool field_176236_b = PropertyBool.func_177716_a("check_decay");

	public BlockLeaves()
	{
		super(Material.field_151584_j);
		func_149675_a(true);
		func_149711_c(0.2F);
		func_149713_g(1);
		func_149672_a(field_149779_h);
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	/** A sapling with chance 1 in 20 (better with fortune, at best 1 in 10), as Forge's leaves drop. */
	@Override
	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		List<ItemStack> ret = new ArrayList<ItemStack>();
		Random rand = world instanceof World ? ((World) world).field_73012_v : new Random();
		int chance = 20;
		if(fortune > 0)
		{
			chance -= 2 << fortune;
			if(chance < 10)
				chance = 10;
		}
		if(rand.nextInt(chance) == 0)
		{
			Item item = func_180660_a(state, rand, fortune);
			if(item != null)
				ret.add(new ItemStack(item, 1, func_180651_a(state)));
		}
		return ret;
	}

	@Override
	public boolean isLeaves(IBlockAccess world, BlockPos pos)
	{
		return true;
	}

	@Override
	public void beginLeavesDecay(World world, BlockPos pos)
	{
		IBlockState state = world.func_180495_p(pos);
		if(!(Boolean) state.func_177229_b(field_176236_b))
			world.func_180501_a(pos, state.func_177226_a(field_176236_b, Boolean.TRUE), 4);
	}
}
