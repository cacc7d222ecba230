// Stand-in for Minecraft 1.8.9's ItemMeshDefinition: chooses a model for a stack.
package net.minecraft.client.renderer;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.ItemStack;

public interface ItemMeshDefinition
{
	ModelResourceLocation func_178113_a(ItemStack stack);
}
