package dalrolin.common.item;

import dalrolin.api.interfaces.IBlockMetaName;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

/**
 * The item of a block with metas: the damage is the meta that is placed, and a block that is an
 * IBlockMetaName adds its sub name to the item name.
 */
public class ItemMetaMultiTex extends ItemBlock
{
	public ItemMetaMultiTex(Block block)
	{
		super(block);
		this.func_77656_e(0);
		this.func_77627_a(true);
	}
	
	@Override
	public int func_77647_b(int damage)
	{
		return damage;
	}
	
	@Override
	public String func_77667_c(ItemStack stack)
	{
		if(field_150939_a instanceof IBlockMetaName)
		{
			String sub = ((IBlockMetaName)field_150939_a).getMetaNameSub(stack);
			if(sub != null)
			{
				return super.func_77667_c(stack) + "." + sub;
			}
		}
		return super.func_77667_c(stack);
	}
}
