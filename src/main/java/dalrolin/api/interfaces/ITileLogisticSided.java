package dalrolin.api.interfaces;

import dalrolin.api.EnumLogistic;
import dalrolin.api.EnumLogisticMode;

import net.minecraft.util.EnumFacing;

/**
 * RenderLogistic binary-searches getLogisticModes, so keep that array sorted in enum declaration
 * order.
 */
public interface ITileLogisticSided
{
	public EnumLogistic getModeForFace(EnumFacing f, EnumLogisticMode mode);
	public boolean setModeForFace(EnumFacing f, EnumLogistic logi, EnumLogisticMode mode);
	
	/**
	 * Returns all modes which this Tileentitiy has, the order of this is sensitize!
	 */
	public EnumLogisticMode[] getLogisticModes();
}
