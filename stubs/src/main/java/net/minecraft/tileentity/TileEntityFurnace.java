// Stand-in for Minecraft 1.8.9's TileEntityFurnace: only its fuel rules are used.
package net.minecraft.tileentity;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public abstract class TileEntityFurnace extends TileEntity
{
	/**
	 * Fewer items burn here than in Minecraft, which also counts sticks, saplings and Forge fuel
	 * handlers.
	 */
	public static int func_145952_a(ItemStack stack)
	{
		if(stack == null)
			return 0;
		Item item = stack.func_77973_b();
		if(item instanceof ItemBlock)
		{
			Block block = ((ItemBlock) item).func_179223_d();
			if(block == Blocks.field_150402_ci)
				return 16000;
			if(block.func_149688_o() == Material.field_151575_d)
				return 300;
		}
		if(item == Items.field_151044_h)
			return 1600;
		if(item == Items.field_151129_at)
			return 20000;
		return 0;
	}

	public static boolean func_145954_b(ItemStack stack)
	{
		return func_145952_a(stack) > 0;
	}
}
