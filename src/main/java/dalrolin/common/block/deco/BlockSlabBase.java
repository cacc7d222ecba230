package dalrolin.common.block.deco;

import dalrolin.common.block.FPBlocks;

import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;

public class BlockSlabBase extends BlockSlab  
{
	/**
	 * Static, so all instances share it and it holds the flag of the most recently constructed
	 * slab; it answers only while the super constructor runs, then each slab keeps its own.
	 */
	private static boolean isDouble;
	private Boolean full;
	
	public BlockSlabBase(boolean full, Material material)
	{
		super(storeDouble(material, full));
		this.full = full;
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FPBlocks.META(15), 0));
	}
	
	// stores the flag before the super constructor runs, since it already queries func_176552_j
	private static Material storeDouble(Material m, boolean full)
	{
		isDouble = full;
		return m;
	}
	
	public String func_150002_b(int meta)
	{
		return super.func_149739_a();
	}
	
	@Override
	public boolean func_176552_j()
	{
		return full != null ? full : isDouble;
	}

	@Override
	public IProperty func_176551_l() 
	{
		return FPBlocks.META(15);
	}

	@Override
	public Object func_176553_a(ItemStack stack) 
	{
		// Keeps only the low three bits of the damage. For example, 13 gives 5.
		return stack.func_77952_i() & 7;
	}
	
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// The meta is stored whole in META(15). No half bit is encoded.
		return this.func_176223_P().func_177226_a(FPBlocks.META(15), meta);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return (Integer) state.func_177229_b(FPBlocks.META(15));
	}

	@Override
	protected BlockState func_180661_e() 
	{
		return new BlockState(this, new IProperty[]{field_176554_a, FPBlocks.META(15)});
	}


}
