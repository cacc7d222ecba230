/*
 * Implements a cable block whose metadata 0 to 4 picks one of five kinds and whose higher values
 * are active forms; getMode folds those back onto a kind. Only mode-1 wires form networks:
 * FPBlockSelector floods from a wire through face-joined mode-1 wires. Then the wire_off, wire_on
 * and wire_active selectors pick the members at meta 1, 8 and 9. A wire that sees func_175687_A
 * positive becomes 9 and lights the rest to 8, and this is undone when the last 9 loses its input.
 * The static update flag is raised while a batch of changes is announced, so the wires being
 * notified skip their own flood.
 */
package dalrolin.common.block;

import dalrolin.api.ParentCoords;
import dalrolin.api.interfaces.IBlockMetaName;
import dalrolin.api.interfaces.IBlockSelector;
import dalrolin.api.interfaces.IItemMetaSubtypes;
import dalrolin.common.FPBlockSelector;
import dalrolin.common.FPMain;

import java.util.Collection;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockWire extends BlockHologram implements IBlockMetaName, IItemMetaSubtypes
{
		
	public BlockWire(Material materialIn) 
	{
		super(materialIn, 9);
		func_149676_a(0.2F, 0.2F, 0.2F, 0.8F, 0.8F, 0.8F);
		this.func_149647_a(FPMain.tab_maschiens);
	}
	
	@Override
	public int func_149645_b() 
	{
		return -1;
	}
	
	@Override
	public boolean func_149662_c()
	{
		return false;
	}
	
	public boolean func_149686_d() 
	{
		return false;
	}
	
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityWire();
	}

	/**
	 * True for every meta above 4, which are the active forms that getMode folds back; metas 0 to
	 * 4 are the plain kinds.
	 */
	public static boolean isActive(IBlockAccess world, BlockPos pos)
	{
		IBlockState state = world.func_180495_p(pos);
		if(state.func_177230_c().func_176201_c(state) > 4)
		{
			return true;
		}
		return false;
	}
	
	@Override
	public int func_180651_a(IBlockState state) 
	{
		// Folds active metas like getMode does, so 6 gives 3 and 8 or 9 give 1, but any value
		// above 9 gives 0 here where getMode gives 1.
		int meta = super.func_180651_a(state);
		if(meta > 4)
		{
			switch (meta) 
			{
				case 5:
					meta = 2;
					break;
				case 6:
					meta = 3;
					break;
				case 7:
					meta = 4;
					break;
				case 8:
					meta = 1;
					break;
				case 9:
					meta = 1;
					break;

				default:
					meta = 0;
					break;
			}
		}
		return meta;
	}
	
	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state) 
	{
		world.func_175713_t(pos);
	}
	
	/**
	 * Spawns the stack at the block centre, half a block in on each axis, and only when
	 * field_72995_K is false and the stack is not null.
	 */
	private void dropItem(World world, BlockPos pos, ItemStack stack) 
	{
		if(!world.field_72995_K && stack!=null)
		{
			EntityItem item = new EntityItem(world, pos.func_177958_n()+0.5D,  pos.func_177956_o()+0.5D, pos.func_177952_p()+0.5D, stack);
			world.func_72838_d(item);
		}
	}
	
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) 
	{
		return Item.func_150898_a(this);
	}
	
	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) 
	{
	}
	
	public static int getMode(IBlockAccess world, BlockPos pos)
	{
		IBlockState state = world.func_180495_p(pos);
		int meta = state.func_177230_c().func_176201_c(state);
		
		return getMode(meta);
	}
	
	/**
	 * Metas 5, 6 and 7 drop by three to 2, 3 and 4, while 8 and anything higher give 1, and 0 to 4
	 * pass through. For example, meta 7 gives 4.
	 */
	public static int getMode(int meta)
	{
		if(meta > 4)
		{
			if(meta > 7)
			{
				return 1;
			}
			else
			{
				return meta-3;
			}
		}
		else
		{
			return meta;
		}
	}
	
	/**
	 * Spreads the flood only through non-diagonal neighbours that are FPBlocks.wire in mode 1, so
	 * a network is every mode-1 wire joined face to face to the start.
	 */
	IBlockSelector wireselect = new IBlockSelector() 
	{
		
		@Override
		public boolean isValidBlock(World world, BlockPos pos, Material material, boolean diagonal, ParentCoords parent) 
		{
			if(diagonal)
				return false;
			
			return world.func_180495_p(pos).func_177230_c()==FPBlocks.wire && getMode(world, pos) == 1;
		}
		
		@Override
		public boolean canContinue(World world, BlockPos pos, Material material, boolean diagonal, ParentCoords parent) {
			return true;
		}
	};
	
	/**
	 * This selector and the next two pick, from blocks already selected, those whose META property
	 * is 1 (idle), 8 (lit by another wire) and 9 (the wire that took input itself).
	 */
	IBlockSelector wire_off = new IBlockSelector() 
	{
		
		@Override
		public boolean isValidBlock(World world, BlockPos pos, Material material, boolean diagonal, ParentCoords parent) 
		{
			return (Integer)world.func_180495_p(pos).func_177229_b(FPBlocks.META(mm)) == 1;
		}
		
		@Override
		public boolean canContinue(World world, BlockPos pos, Material material, boolean diagonal, ParentCoords parent) {
			return true;
		}
	};
	
	IBlockSelector wire_on = new IBlockSelector() 
	{
		
		@Override
		public boolean isValidBlock(World world, BlockPos pos, Material material, boolean diagonal, ParentCoords parent) 
		{
			return (Integer)world.func_180495_p(pos).func_177229_b(FPBlocks.META(mm)) == 8;
		}
		
		@Override
		public boolean canContinue(World world, BlockPos pos, Material material, boolean diagonal, ParentCoords parent) {
			return true;
		}
	};
	
	IBlockSelector wire_active = new IBlockSelector() 
	{
		
		@Override
		public boolean isValidBlock(World world, BlockPos pos, Material material, boolean diagonal, ParentCoords parent) 
		{
			return (Integer)world.func_180495_p(pos).func_177229_b(FPBlocks.META(mm)) == 9;
		}
		
		@Override
		public boolean canContinue(World world, BlockPos pos, Material material, boolean diagonal, ParentCoords parent) {
			return true;
		}
	};
	
	@Override
	public void func_176204_a(World world, BlockPos pos, IBlockState state, Block neighborBlock) 
	{
		// Only mode-1 wires react, and each branch below starts a fresh flood from pos.
		if(getMode(world, pos) == 1)
		{
			@SuppressWarnings("unused")
			TileEntityWire wireTile = (TileEntityWire) world.func_175625_s(pos);
			
			int meta = (Integer)state.func_177229_b(FPBlocks.META(mm));
			
			// Every idle wire in the network is set to 8 before this one is set to 9, and only
			// then is each lit wire notified.
			if(meta == 1 && world.func_175687_A(pos) > 0)
			{
				FPBlockSelector sel = new FPBlockSelector(world, wireselect);
				sel.selectBlocks(pos);
				Collection<ParentCoords> list = sel.getValidBlocks(wire_off);
				for(ParentCoords p : list)
				{
					world.func_180501_a(p, this.func_176203_a(8), 2);
				}
				// While update is true, the wires at 8 that receive these notifications skip their
				// own branch; otherwise each one would flood the whole network again for every
				// notification.
				update = true;
				world.func_180501_a(pos, this.func_176203_a(9), 2);
				for(ParentCoords p : list)
				{
					world.func_175685_c(p,this);
				}
				update = false;
				
			}
			else if(meta == 9 && world.func_175687_A(pos) <= 0 )
			{
				// activeCount includes this wire itself, so a count of 1 means no other 9 remains;
				// then every 8 goes back to 1 along with this wire.
				FPBlockSelector sel = new FPBlockSelector(world, wireselect);
				sel.selectBlocks(pos);
				int activeCount = sel.getValidBlocks(wire_active).size();
				
				if(activeCount <= 1)
				{
					Collection<ParentCoords> list = sel.getValidBlocks(wire_on);
					for(ParentCoords p : list)
					{
						world.func_180501_a(p, this.func_176203_a(1), 2);
					}
					update = true;
					world.func_180501_a(pos, this.func_176203_a(1), 3);
					for(ParentCoords p : list)
					{
						world.func_175685_c(p,this);
					}
					update = false;
				}
				else
				{
					// Another source still lights the network, so this wire is now only lit by
					// it; left at 9 it would count as a source for good.
					world.func_180501_a(pos, this.func_176203_a(8), 2);
				}
				
			}
			else if(meta == 8 && !update)
			{
				// A lit wire outside a batch goes back to 1 when no wire in its current network is
				// at 9.
				FPBlockSelector sel = new FPBlockSelector(world, wireselect);
				sel.selectBlocks(pos);
				int activeCount = sel.getValidBlocks(wire_active).size();
				if(activeCount == 0 )
				{
					world.func_180501_a(pos, this.func_176203_a(1), 2);
				}
			}
			
		}
		
	}
	
	/**
	 * Static, so one flag is shared by every wire in every world; it is set only around the
	 * notification loops and cleared right after them.
	 */
	private static boolean update = false;
	
	@Override
	public void func_176213_c(World world, BlockPos pos, IBlockState state)
	{
		super.func_176213_c(world, pos, state);
		
		// A new wire that joins a network holding a 9 lights every idle wire in it to 8, then
		// calls func_180496_d on each with update raised.
		FPBlockSelector sel = new FPBlockSelector(world, wireselect);
		sel.selectBlocks(pos);
		int activeCount = sel.getValidBlocks(wire_active).size();
		
		if(activeCount > 0)
		{
			Collection<ParentCoords> list = sel.getValidBlocks(wire_off);
			for(ParentCoords p : list)
			{
				world.func_180501_a(p, this.func_176203_a(8), 2);
			}
			update = true;
			for(ParentCoords p : list)
			{
				world.func_180496_d(p,this);
			}
			update = false;
		}
		
		// Meta 4 is replaced by 7, the active form of the same kind, since getMode(7) is 4.
		if(func_176201_c(state) == 4)
		{
			world.func_175656_a(pos, state.func_177226_a(FPBlocks.META(mm), 7));
		}
		
		FPBlocks.powerThisPipe(world, pos, state);
	}
	  
	    @Override
	    public boolean canConnectRedstone(IBlockAccess world, BlockPos pos, EnumFacing side)
	    {
	    	// Only mode-1 wires connect for redstone.
	    	return getMode(world, pos) == 1;
	    }
	    
	    @Override
	    public int func_180656_a(IBlockAccess world, BlockPos pos, IBlockState state, EnumFacing side) 
	    {
	    	// Only wires at 8 or 9 give a value, and only when the block one step along
	    	// side.func_176734_d() is not a wire. A wire at 8 gives 15. A wire at 9 gives one less
	    	// than the block at pos offset by side reports, so 10 becomes 9, and it gives 0 when
	    	// that value is not positive.
	    	int meta = (Integer)state.func_177229_b(FPBlocks.META(mm));
	    	if(meta == 8 || meta == 9)
	    	{
	    		EnumFacing dir = side.func_176734_d();
	    		Block bl = world.func_180495_p(pos.func_177972_a(dir)).func_177230_c();
	    		if(bl != FPBlocks.wire)
	    		{
	    			if(meta == 8)
					{
	    				return 15;
					}
	    			
	    			
	    			IBlockState s = world.func_180495_p(pos.func_177972_a(side));
	    			int power = (s).func_177230_c().func_180656_a(world, pos.func_177972_a(side), s, side);
					if(power > 0)
					{
						return power-1;
					}
	    		}				
			}
	    	
	    	return 0;
	    }
	
	@Override
	public String getMetaName(int meta) 
	{
		// Names only the five base kinds; every other meta returns null.
		switch(meta)
		{
		case 0:
			return "cable_neon";
		case 1:
			return "cable_redstone";
		case 2:
			return "cable_ai";
		case 3:
			return "cable_support";
		case 4:
			return "cable_network";

		default:
			return null;
		}
	}

	@Override
    public void func_149666_a(Item item, CreativeTabs tab, List list)
    {
        // One stack for each base kind, damage 0 to 4, which matches getMaxMetas.
        for(int i = 0; i < 5; i++)
        {
            list.add(new ItemStack(item, 1, i));
        }
       
    }

	@Override
	public String getMetaNameSub(ItemStack stack) 
	{
		// The damage is folded through getMode, so a stack with damage 7 yields "4".
		return getMode(stack.func_77952_i())+"";
	}

	@Override
	public int getMaxMetas() 
	{
		return 5;
	}
}
