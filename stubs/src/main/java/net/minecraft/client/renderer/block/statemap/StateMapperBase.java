// Stand-in for Minecraft 1.8.9's StateMapperBase: maps every valid state through func_178132_a; variant strings are "name=value,..." ("normal" when empty).
package net.minecraft.client.renderer.block.statemap;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.model.ModelResourceLocation;

public abstract class StateMapperBase implements IStateMapper
{
	protected abstract ModelResourceLocation func_178132_a(IBlockState state);

	public String func_178131_a(Map<IProperty, Comparable> values)
	{
		StringBuilder sb = new StringBuilder();
		for(Map.Entry<IProperty, Comparable> e : values.entrySet())
		{
			if(sb.length() != 0)
				sb.append(",");
			sb.append(e.getKey().func_177701_a()).append("=").append(e.getKey().func_177702_a(e.getValue()));
		}
		return sb.length() == 0 ? "normal" : sb.toString();
	}

	@Override
	public Map<IBlockState, ModelResourceLocation> func_178130_a(Block block)
	{
		// Builds a new map on every call, whereas Minecraft fills and returns one map field that
		// it keeps across calls.
		Map<IBlockState, ModelResourceLocation> map = new LinkedHashMap<IBlockState, ModelResourceLocation>();
		for(Object o : block.func_176194_O().func_177619_a())
		{
			IBlockState state = (IBlockState) o;
			map.put(state, func_178132_a(state));
		}
		return map;
	}
}
