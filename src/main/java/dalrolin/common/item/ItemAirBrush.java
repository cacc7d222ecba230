package dalrolin.common.item;

import dalrolin.api.interfaces.IBlockColorAble;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * Dyes the IBlockColorAble block it is used on. Damage 0 to 15 is the EnumDyeColor meta of the
 * colour; the clean airbrush (damage 16) takes the colour off.
 */
public class ItemAirBrush extends ItemMetaNamed
{
	public ItemAirBrush()
	{
		super(names());
	}
	
	/**
	 * The dye names by meta, then "clean".
	 */
	private static String[] names()
	{
		String[] names = new String[EnumDyeColor.values().length + 1];
		for(EnumDyeColor col : EnumDyeColor.values())
		{
			names[col.func_176765_a()] = col.func_176762_d();
		}
		names[names.length - 1] = "clean";
		return names;
	}
	
	/**
	 * onItemUse: sets the block to what setColor or removeColor gives; false when the block is
	 * not IBlockColorAble or its state stays the same.
	 */
	@Override
	public boolean func_180614_a(ItemStack it, EntityPlayer pl, World w, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		IBlockState state = w.func_180495_p(pos);
		if(!(state.func_177230_c() instanceof IBlockColorAble))
		{
			return false;
		}
		IBlockColorAble block = (IBlockColorAble) state.func_177230_c();
		int dmg = it.func_77952_i();
		IBlockState now = dmg < EnumDyeColor.values().length ? block.setColor(w, pos, state, EnumDyeColor.func_176764_b(dmg)) : block.removeColor(w, pos, state);
		if(now == state)
		{
			return false;
		}
		w.func_175656_a(pos, now);
		return true;
	}
	
	/**
	 * True when the block is one of the array's entries (compared by identity).
	 */
	public static boolean isInArray(Block[] blocks, Block block)
	{
		for(Block b : blocks)
		{
			if(b == block)
			{
				return true;
			}
		}
		return false;
	}
}
