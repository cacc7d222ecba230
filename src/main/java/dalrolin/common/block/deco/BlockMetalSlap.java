/*
 * Implements abstract metal slabs in three textures, which forward hardness-related and light
 * values to a source block and derive their resistance from it. The metadata packs the texture
 * index into the low three bits (FPBlocks.META(7)) and the slab half into bit 8. The item damage
 * modulo 8 picks the texture. FPBlocks.metalSlap1 is treated as a companion of metalSlap0: it
 * drops and is picked as metalSlap0 items, and when dyed it becomes a full colored block rather
 * than a colored slab half. removeColor returns the state unchanged.
 */
package dalrolin.common.block.deco;

import dalrolin.api.interfaces.IBlockColorAble;
import dalrolin.api.interfaces.IBlockMetaName;
import dalrolin.api.interfaces.IItemMetaSubtypes;
import dalrolin.common.FPMain;
import dalrolin.common.block.FPBlocks;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class BlockMetalSlap extends BlockSlab implements IBlockMetaName, IItemMetaSubtypes, IBlockColorAble
{
	/**
	 * A position in this array is both the item damage and the META(7) value. The order fixes
	 * which colored family setColor's cases 0, 1 and 2 use, and the metal_slab_ name suffixes.
	 */
	static String[] names = new String[]{"metal", "gitter",  "luftung"};	
	
	public Block tex;
	int meta;
	public BlockMetalSlap(Block tex, int meta)
	{
		super(tex.func_149688_o());
		this.tex = tex;
		this.meta = meta;
		this.func_149647_a(FPMain.tab_deco);
		// Resistance is the source block's func_149638_a value, called with a null argument, times
		// 5/3; a source reporting 6 gives 10.
		this.func_149752_b((tex.func_149638_a(null)) * 5.0F / 3.0F);
		this.func_149713_g(1);
	}
	
	@Override
	public boolean func_149662_c() 
	{
		return false;
	}

	@SideOnly(Side.CLIENT)
	private static boolean isPickable(Block b)
	{
		// Only metalSlap0 passes this check, so idPicked returns this for metalSlap0, returns
		// metalSlap0 for metalSlap1, and returns this for every other instance.
		return b == FPBlocks.metalSlap0;
	}
	
	@Override
	public ItemStack getPickBlock(MovingObjectPosition target, World world, BlockPos pos)
	{
		// The block comes from idPicked and the meta from func_176222_j, so picking a metalSlap1
		// yields a metalSlap0 stack.
		return new ItemStack(idPicked(world, pos), 1, this.func_176222_j(world, pos));
	}
	
	@SideOnly(Side.CLIENT)
	public Block idPicked(World world,BlockPos pos)
	{
		if(isPickable(this))
		{
			return this;
		}
		else if(this==FPBlocks.metalSlap1)
		{
			return FPBlocks.metalSlap0;
		}
		else 
		{
			return this;
		}
	}
	

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		if(this == FPBlocks.metalSlap1)
		{			
			return Item.func_150898_a(FPBlocks.metalSlap0);
		}
		return super.func_180660_a(state, rand, fortune);
	}
	
	@Override
	public int func_180651_a(IBlockState state)
    {
        // Only the texture index is kept, so the half bit is dropped and top and bottom halves
        // give the same item damage.
        return (int)state.func_177229_b(FPBlocks.META(7));
    }

	@Override
	public float func_176195_g(World world, BlockPos pos) 
	{
		return tex.func_176195_g(world, pos);
	}
	
	@Override
	public int func_149750_m()
	{
		return tex.func_149750_m();
	}
	
	@Override
    public IBlockState func_176203_a(int meta)
    {
		IBlockState base = this.func_176223_P();
		base = base.func_177226_a(FPBlocks.META(7), meta & 7);
		// Bit 8 selects the half: meta 10 gives texture 2 on TOP, while meta 2 gives texture 2 on
		// BOTTOM.
		base = base.func_177226_a(field_176554_a, meta >> 3==1 ? EnumBlockHalf.TOP : EnumBlockHalf.BOTTOM);
		return base;
    }
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		// This is the inverse of func_176203_a: texture 1 on the TOP half encodes as 1 | 8 = 9.
		return 	  (int)state.func_177229_b(FPBlocks.META(7)) //3 bits
				| (state.func_177229_b(field_176554_a)==EnumBlockHalf.TOP ? 0x8:0);// +1 bit
	}
	
	@Override
	protected BlockState func_180661_e() 
	{
		return new BlockState(this, new IProperty[]{field_176554_a, FPBlocks.META(7)});
	}
	
	public String func_150002_b(int meta)
	{
		return super.func_149739_a();
	}
	
	@Override
	public IProperty func_176551_l()
	{
		return FPBlocks.META(7);
	}
	
	@Override
	public Object func_176553_a(ItemStack stack)
	{
		// Item damage modulo 8 keeps the same low bits that func_176203_a reads as the texture
		// index.
		return stack.func_77952_i() % 8;
	}
	
	@Override
	public IBlockState setColor(World world, BlockPos pos, IBlockState state, EnumDyeColor color) 
	{
		// The texture index picks the colored family. metalSlap1 becomes the full colored block,
		// while other instances pick the top or bottom colored slab by their half. Every branch
		// uses the dye index as the new meta, and an index outside 0 to 2 falls through to return
		// the state unchanged.
		switch((int) state.func_177229_b(FPBlocks.META(7))) 
		{
		case 0:
			if(this == FPBlocks.metalSlap1){
				
				return FPBlocks.colorIron.func_176203_a(color.func_176765_a());
				
			}else if(state.func_177229_b(field_176554_a) == BlockSlab.EnumBlockHalf.TOP){
				
				return FPBlocks.colorIronSlabTop.func_176203_a(color.func_176765_a());
				
			}else if(state.func_177229_b(field_176554_a) == BlockSlab.EnumBlockHalf.BOTTOM){
				
				return FPBlocks.colorIronSlabBottom.func_176203_a(color.func_176765_a());
			}	
			break;	
			
		case 1:
			if(this == FPBlocks.metalSlap1){
				
				return FPBlocks.colorGitter.func_176203_a(color.func_176765_a());
				
			}else if(state.func_177229_b(field_176554_a) == BlockSlab.EnumBlockHalf.TOP){
				
				return FPBlocks.colorGitterSlabTop.func_176203_a(color.func_176765_a());
				
			}else if(state.func_177229_b(field_176554_a) == BlockSlab.EnumBlockHalf.BOTTOM){
				
				return FPBlocks.colorGitterSlabBottom.func_176203_a(color.func_176765_a());
			}	
			break;		
			
		case 2:
			if(this == FPBlocks.metalSlap1){
				
				return FPBlocks.colorLuftung.func_176203_a(color.func_176765_a());
				
			}else if(state.func_177229_b(field_176554_a) == BlockSlab.EnumBlockHalf.TOP){
				
				return FPBlocks.colorLuftungSlabTop.func_176203_a(color.func_176765_a());
				
			}else if(state.func_177229_b(field_176554_a) == BlockSlab.EnumBlockHalf.BOTTOM){
				
				return FPBlocks.colorLuftungSlabBottom.func_176203_a(color.func_176765_a());
			}	
			break;	
		}
		
		return state;
	}

	@Override
	public IBlockState removeColor(World world, BlockPos pos, IBlockState state) 
	{
		return state;	
	}
	

	@Override
	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		// Lists one stack per entry in names, with damage 0 to 2.
		for(int i=0;i<names.length;i++)
		{
			list.add(new ItemStack(item,1,i));
		}
	}

	@Override
	public String getMetaNameSub(ItemStack stack) 
	{	
		// The damage indexes names directly, so a damage of 3 or above throws
		// ArrayIndexOutOfBoundsException.
		return names[stack.func_77952_i()];
	}

	@Override
	public int getMaxMetas() 
	{
		return names.length;
	}

	@Override
	public String getMetaName(int meta) 
	{
		return "metal_slab_" + names[meta];
	}
}
