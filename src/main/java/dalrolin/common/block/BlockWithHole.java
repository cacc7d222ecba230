/*
 * A container block of Material.field_151573_f whose two flag overrides return true and which
 * gives each placed block a new TileEntityHole.
 */
package dalrolin.common.block;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockWithHole extends BlockContainer
{
	protected BlockWithHole() 
	{
		super(Material.field_151573_f);
	}
	
	public boolean func_149686_d()
	{
		return true;
	}
	  
	@Override
	public boolean func_149662_c()
	{
		return true;
	}
	  
	  
	public TileEntity func_149915_a(World worldIn, int meta) 
	{
		return new TileEntityHole();
	}

}
