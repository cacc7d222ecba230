/*
 * Makes a 16-variant see-through decorative block on the plain block class, with a single META(15)
 * property carrying color, placement, item damage and drops alike. It draws in the cutout layer,
 * is neither opaque nor a full cube, and hides the face between two identical states so a wall of
 * one color shows no inner seams. Removing color maps three of the registered colored blocks back
 * to their plain source states, and dyeing returns the state unchanged.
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
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumWorldBlockLayer;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockDekoMetaGlass extends Block implements IBlockMetaName, IItemMetaSubtypes, IBlockColorAble
{
	static int maxmeta = 15;
	
	public BlockDekoMetaGlass(Material mat)
	{
		super(mat);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FPBlocks.META(maxmeta),  0));
		this.func_149647_a(FPMain.tab_deco);
	}
	
	public boolean func_149662_c()
    {
        // Not opaque and not a full cube, so faces of neighbors behind it still render.
        return false;
    }
	
	public boolean func_149686_d()
    {
        return false;
    }

	@Override
	public EnumWorldBlockLayer func_180664_k() 
	{
		// Cutout rendering leaves fully clear texels as holes instead of blending them.
		return EnumWorldBlockLayer.CUTOUT;
	}
	
	@Override
	public int func_180651_a(IBlockState state) 
	{		
		return func_176201_c(state);
	}

	
	/**
     * Returns true if the given side of this block type should be rendered, if the adjacent block is at the given coordinates.
     */
    @Override
    public boolean func_176225_a(IBlockAccess world, BlockPos pos, EnumFacing face)
    {
    	// pos is the neighbor being checked; stepping back against face reaches this block.
    	IBlockState state = world.func_180495_p(pos);

		// Differing states always show the face, e.g. meta 14 beside meta 0 keeps the seam between
		// the two colors.
		if(world.func_180495_p(pos.func_177972_a(face.func_176734_d())) != state)
		{
			return true;
		}
		// Equal states that are this block hide the shared face; other cases fall through to the
		// parent.
		if(state.func_177230_c() == this)
		{
			return false;
		}
        return super.func_176225_a(world, pos, face);
    }
	
    @Override
    public boolean doesSideBlockRendering(IBlockAccess world, BlockPos pos, EnumFacing face)
    {
        return super.doesSideBlockRendering(world, pos, face);
    }    
	
	@SideOnly(Side.CLIENT)
    public void func_149666_a(Item item, CreativeTabs tab, List list)
    {
      // maxmeta+1 = 16 stacks, metas 0 to 15.
      for (int i = 0; i < maxmeta+1; i++)
      {
    	list.add(new ItemStack(item, 1, i));
      }
    }
    
	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) 
	{
		// Placement ignores facing and hit point and uses the item meta directly.
		return func_176203_a(meta);
	}
    
	@Override
	public String getMetaNameSub(ItemStack is) 
	{
		// Damage wraps by the 16 dye colors, e.g. damage 18 gives index 2.
		int i = is.func_77952_i() % EnumDyeColor.values().length;
		return EnumDyeColor.values()[i].func_176762_d();
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		return func_176223_P().func_177226_a(FPBlocks.META(maxmeta), meta);
	}
	 
	@Override
    public int func_176201_c(IBlockState state)
    {
		return (Integer)state.func_177229_b(FPBlocks.META(maxmeta));
    }
	
	@Override
    protected BlockState func_180661_e()
    {
        // The state holds only the meta property, so meta conversion is one-to-one for 0 to 15.
        return new BlockState(this, new IProperty[] {FPBlocks.META(maxmeta)});
    }	

	@Override
	public int getMaxMetas() 
	{		
		return maxmeta+1;
	}
	
	@Override
	public String getMetaName(int meta)
	{			
		// Drops the first five characters of the unlocalized name, the "tile." prefix that block
		// names carry, and appends the meta.
		return this.func_149739_a().substring(5) + "_" + meta;
	}		
	
	@Override
    public int func_149745_a(Random random)
    {
        // Exactly one item drops.
        return 1;
    }
	
	@Override
	public int func_176222_j(World worldIn, BlockPos pos)
	{
		// The damage value is read from the world's state at pos, so it equals the meta there.
		return func_180651_a(worldIn.func_180495_p(pos));
	}

	@Override
	public IBlockState setColor(World w, BlockPos pos, IBlockState state, EnumDyeColor col) 
	{
		// A colored block keeps its current state when dyed again.
		return state;
	}

	@Override
	public IBlockState removeColor(World w, BlockPos pos, IBlockState state) 
	{
		// Compares this instance against the registered colored blocks; colorIron goes back to
		// erzBlocke meta 4, colorGitter to metalGitterBlock meta 0, colorLuftung to erzBlocke meta
		// 9.
		if(this == FPBlocks.colorIron)
		{
			return FPBlocks.erzBlocke.func_176203_a(4);
		}
		else if(this == FPBlocks.colorGitter)
		{
			return FPBlocks.metalGitterBlock.func_176203_a(0);
		}
		else if(this == FPBlocks.colorLuftung)
		{
			return FPBlocks.erzBlocke.func_176203_a(9);
		}
		else if(this == FPBlocks.colorGlas)
		{
			
		}
		// Any block not matched above keeps the given state.
		return state;
	}

}
