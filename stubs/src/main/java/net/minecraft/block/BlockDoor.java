// Stand-in for Minecraft 1.8.9's BlockDoor: only its type is asked for (fences do not join doors).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockDoor extends Block
{
	protected BlockDoor(Material material)
	{
		super(material);
	}
}
