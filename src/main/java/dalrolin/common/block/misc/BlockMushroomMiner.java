/*
 * Defines a directional block with a type property of MYCEL, ROOT or DEATH, where DEATH has no
 * tile entity, its own shape and a false func_149686_d. A miner stays valid only while the block
 * on its FACING side is another BlockMushroomMiner. When a neighbour changes and that check fails,
 * func_196271_a hands the position to the world's func_205220_G_() scheduler, and func_196267_b
 * checks again before removing the block. When the block is replaced by a different block, the
 * tile entity's getDrops are spilled before the parent removal runs.
 */
package dalrolin.common.block.misc;

import dalrolin.common.block.BlockRotateableTile;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReaderBase;
import net.minecraft.world.World;

public class BlockMushroomMiner extends BlockRotateableTile
{
	/**
	 * Stored under the key "type", with each constant's lowercase name as its value.
	 */
	public static final EnumProperty<EnumMushroomTypes> TYPES = EnumProperty.<EnumMushroomTypes>func_177709_a("type", EnumMushroomTypes.class);
	public BlockMushroomMiner(Block.Properties props)
	{
		super(props);
		// The default state is MYCEL, so a block placed without a type still gets a tile entity.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(TYPES, EnumMushroomTypes.MYCEL));
	}

	@Override
	public TileEntity createTileEntity(IBlockState state, IBlockReader world) 
	{
		// Every type except DEATH gets the same tile entity from minerIronAndMagnetite; this test
		// must stay in step with hasTileEntity.
		if(state.func_177229_b(TYPES) != EnumMushroomTypes.DEATH)
			return TileEntityMushroomMiner.minerIronAndMagnetite();
		else
			return null;
	}

	@Override
	public boolean hasTileEntity(IBlockState state)
	{
		return state.func_177229_b(TYPES) != EnumMushroomTypes.DEATH;
	}

	@Override
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT;
	}

	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return state.func_177229_b(TYPES) != EnumMushroomTypes.DEATH;
	}

	@SuppressWarnings("deprecation")
	@Override
	public VoxelShape func_196268_f(IBlockState state, IBlockReader worldIn, BlockPos pos) 
	{
		// DEATH uses the shape from VoxelShapes.func_197880_a; the other types keep the parent's.
		return state.func_177229_b(TYPES) == EnumMushroomTypes.DEATH ? VoxelShapes.func_197880_a() : super.func_196268_f(state, worldIn, pos);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void func_196243_a(IBlockState state, World worldIn, BlockPos pos, IBlockState newState, boolean isMoving)
	{
		// Only a change to a different block counts as removal; a change of type or facing keeps
		// the same block, so no drops are made and the parent is not called.
		if (state.func_177230_c() != newState.func_177230_c())
        {
			TileEntity tileentity = worldIn.func_175625_s(pos);
            if (tileentity instanceof TileEntityMushroomMiner)
            {
            	TileEntityMushroomMiner mush = (TileEntityMushroomMiner)tileentity;
            	// Each stack from getDrops goes to InventoryHelper at the block's integer
            	// coordinates, so the contents are not lost with the tile entity.
            	for(ItemStack st : mush.getDrops())
            	{
            		InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), st);
            	}
            }
            
			// The parent runs only after the stacks have been read from the tile entity.
			super.func_196243_a(state, worldIn, pos, newState, isMoving);
        }
	}

	/**
	 * Only valid while the block it faces is another mushroom miner.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public boolean func_196260_a(IBlockState state, IWorldReaderBase worldIn, BlockPos pos)
	{
		EnumFacing face = state.func_177229_b(FACING);
		IBlockState ground = worldIn.func_180495_p(pos.func_177972_a(face));
		return ground.func_177230_c() instanceof BlockMushroomMiner;
	}
	
	@Override
	public IBlockState func_196271_a(IBlockState stateIn, EnumFacing facing, IBlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos)
	{
		// Nothing is removed here; the position is handed on with the value 2, and func_196267_b
		// repeats the check.
		if (!stateIn.func_196955_c(worldIn, currentPos))
        {
			worldIn.func_205220_G_().func_205360_a(currentPos, this, 2);
        }

		return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
	}
	
	@Override
	public void func_196267_b(IBlockState state, World worldIn, BlockPos pos, Random rand)
	{
		// Checked again because the facing neighbour may have been restored since the tick was
		// requested.
		if (!state.func_196955_c(worldIn, pos))
        {
            state.func_196949_c(worldIn, pos, 0);
            worldIn.func_175698_g(pos);
        }
	}
	
	@Override
	protected void func_206840_a(StateContainer.Builder<Block, IBlockState> builder)
	{
		// TYPES is added first; the parent then adds its own properties, such as FACING.
		builder.func_206894_a(TYPES);
		super.func_206840_a(builder);
	}
	
	public static enum EnumMushroomTypes implements IStringSerializable
	{		
		MYCEL,
		ROOT,
		DEATH;

		@Override
		public String func_176610_l()
		{
			// Gives "mycel", "root" and "death" as the stored values.
			return this.name().toLowerCase();
		}
	}
}
