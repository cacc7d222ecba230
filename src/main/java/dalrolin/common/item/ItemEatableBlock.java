package dalrolin.common.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The item of a block that can also be eaten: used on a block it places the block, used in the
 * air it is eaten like a melon slice.
 */
public class ItemEatableBlock extends ItemBlock
{
	public ItemEatableBlock(Block block)
	{
		super(block);
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack it, World w, EntityPlayer pl)
	{
		if(pl.func_71043_e(false))
		{
			pl.func_71008_a(it, func_77626_a(it));
		}
		return it;
	}
	
	@Override
	public int func_77626_a(ItemStack it)
	{
		return 32;
	}
	
	@Override
	public EnumAction func_77661_b(ItemStack it)
	{
		return EnumAction.EAT;
	}
	
	@Override
	public ItemStack func_77654_b(ItemStack it, World w, EntityPlayer pl)
	{
		if(!pl.field_71075_bZ.field_75098_d)
		{
			it.field_77994_a--;
		}
		pl.func_71024_bL().func_75122_a(2, 0.3F);
		return it;
	}
}
