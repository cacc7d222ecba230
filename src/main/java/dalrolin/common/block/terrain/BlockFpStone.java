package dalrolin.common.block.terrain;

import dalrolin.common.block.BlockMetaSubtypes;

import net.minecraft.block.material.Material;

/**
 * The stones of the other planets: meta 0 stone, 1 cobblestone, 2 stone bricks, 3 smooth stone, 4
 * sandstone. Each drops itself.
 */
public class BlockFpStone extends BlockMetaSubtypes
{
	static final String[] names = new String[]{"stone", "cobblestone", "stonebrick", "smooth_stone", "sandstone"};
	
	public BlockFpStone()
	{
		super(Material.field_151576_e);
	}
	
	@Override
	public int getMaxMetas()
	{
		return names.length;
	}
	
	@Override
	public String getMetaName(int meta)
	{
		return "fp_" + names[meta];
	}
}
