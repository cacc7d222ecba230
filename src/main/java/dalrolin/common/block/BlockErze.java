/*
 * Ore block with one meta per entry in names; the array also gives the model names, such as
 * ore_tin, and the name suffix for item stacks.
 */
package dalrolin.common.block;

import dalrolin.api.interfaces.IBlockMetaName;
import dalrolin.common.FPMain;

import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;

/**
 * The ores: tin, zinc, copper, bauxite and magnetite (metas 0 to 4). Each drops itself.
 */
public class BlockErze extends BlockMetaSubtypes implements IBlockMetaName
{
	static final String[] names = new String[]{"tin", "zinc", "copper", "bauxite", "magnetit"};
	
	public BlockErze()
	{
		super(Material.field_151576_e);
		this.func_149647_a(FPMain.tab_deco);
	}
	
	@Override
	public String getMetaNameSub(ItemStack stack)
	{
		// The modulo keeps any item damage inside the array: damage 7 gives 7 % 5 = 2, copper.
		return names[stack.func_77952_i() % names.length];
	}
	
	@Override
	public int getMaxMetas()
	{
		return names.length;
	}
	
	@Override
	public String getMetaName(int meta)
	{
		return "ore_" + names[meta];
	}
}
