// Stand-in for Forge 1.8.9's FluidRegistry: the registered fluids by name.
package net.minecraftforge.fluids;

import java.util.LinkedHashMap;
import java.util.Map;

public class FluidRegistry
{
	private static final Map<String, Fluid> fluids = new LinkedHashMap<String, Fluid>();

	public static boolean registerFluid(Fluid fluid)
	{
		if(fluids.containsKey(fluid.getName()))
			return false;
		fluids.put(fluid.getName(), fluid);
		return true;
	}
}
