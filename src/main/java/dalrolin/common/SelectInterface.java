/*
 * Block selector that accepts a position only when its tile entity is of the given type, and never
 * asks the search to stop.
 */
package dalrolin.common;

import dalrolin.api.ParentCoords;
import dalrolin.api.interfaces.IBlockSelector;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * Accepts positions whose tile is an instance of the given class or interface.
 */
public class SelectInterface implements IBlockSelector
{
	private final Class<?> type;
	
	public SelectInterface(Class<?> type)
	{
		this.type = type;
	}
	
	@Override
	public boolean isValidBlock(World world, BlockPos pos, Material orginalMaterial, boolean diagonal, ParentCoords relative)
	{
		// A position without a tile gives null, and isInstance of null is false, so empty spots
		// are rejected.
		TileEntity tile = world.func_175625_s(pos);
		return type.isInstance(tile);
	}
	
	@Override
	public boolean canContinue(World world, BlockPos pos, Material orginalMaterial, boolean diagonal, ParentCoords relative)
	{
		return true;
	}
}
