// Stand-in for Minecraft 1.8.9's BlockFalling: the base of blocks that fall (the mod's block does its own falling).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFalling extends Block
{
	public BlockFalling(Material material)
	{
		super(material);
	}
}
