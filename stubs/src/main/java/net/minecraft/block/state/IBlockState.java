// Stand-in for Minecraft 1.8.9's IBlockState: one canonical combination of a block's property values.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableMap;
import java.util.Collection;
import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public interface IBlockState
{
	Collection<IProperty> func_177227_a();

	Comparable func_177229_b(IProperty property);

	IBlockState func_177226_a(IProperty property, Comparable value);

	ImmutableMap<IProperty, Comparable> func_177228_b();

	Block func_177230_c();
}
