// Stand-in for Forge 1.8.9's ModelLoader: item mesh definitions and block state mappers registered before models load.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.statemap.IStateMapper;
import net.minecraft.item.Item;

public class ModelLoader
{
	/** Block -> its state mapper (the model loading of the host asks it for each state's model). */
	public static final Map<Block, IStateMapper> customStateMappers = new HashMap<Block, IStateMapper>();

	public static void setCustomStateMapper(Block block, IStateMapper mapper)
	{
		customStateMappers.put(block, mapper);
	}

	public static void setCustomMeshDefinition(Item item, ItemMeshDefinition definition)
	{
		Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178080_a(item, definition);
	}
}
