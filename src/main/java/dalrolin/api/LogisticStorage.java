package dalrolin.api;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.EnumSet;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;

/**
 * The per-face EnumLogistic settings of a tile, one set for each EnumLogisticMode it supports.
 * Every face starts at NONE until setDefaut; removeState forbids a setting for one mode, so
 * setModeForFace refuses it.
 */
public class LogisticStorage
{
	private final EnumLogisticMode[] modes;
	private final EnumMap<EnumLogisticMode, EnumLogistic[]> faces = new EnumMap<EnumLogisticMode, EnumLogistic[]>(EnumLogisticMode.class);
	private final EnumMap<EnumLogisticMode, EnumSet<EnumLogistic>> removed = new EnumMap<EnumLogisticMode, EnumSet<EnumLogistic>>(EnumLogisticMode.class);
	
	public LogisticStorage(EnumLogisticMode...modes)
	{
		// Sorted into declaration order, as RenderLogistic binary-searches getLogisticModes.
		this.modes = modes.clone();
		Arrays.sort(this.modes);
		for(EnumLogisticMode mode : this.modes)
		{
			EnumLogistic[] l = new EnumLogistic[EnumFacing.values().length];
			Arrays.fill(l, EnumLogistic.NONE);
			faces.put(mode, l);
			removed.put(mode, EnumSet.noneOf(EnumLogistic.class));
		}
	}
	
	/**
	 * Sets every face of mode to logi.
	 */
	public void setDefaut(EnumLogistic logi, EnumLogisticMode mode)
	{
		Arrays.fill(faces.get(mode), logi);
	}
	
	public void removeState(EnumLogistic logi, EnumLogisticMode mode)
	{
		removed.get(mode).add(logi);
	}
	
	/**
	 * NONE for a mode this storage does not have.
	 */
	public EnumLogistic getModeForFace(EnumFacing face, EnumLogisticMode mode)
	{
		EnumLogistic[] l = faces.get(mode);
		return l == null ? EnumLogistic.NONE : l[face.ordinal()];
	}
	
	/**
	 * @return false, leaving the face as it was, for a mode this storage does not have or a removed state
	 */
	public boolean setModeForFace(EnumFacing face, EnumLogistic logi, EnumLogisticMode mode)
	{
		EnumLogistic[] l = faces.get(mode);
		if(l == null || removed.get(mode).contains(logi))
		{
			return false;
		}
		l[face.ordinal()] = logi;
		return true;
	}
	
	public EnumLogisticMode[] getLogisticModes()
	{
		return modes;
	}
	
	/**
	 * true when face is set to IN or INOUT for mode.
	 */
	public boolean canInsert(EnumFacing face, EnumLogisticMode mode)
	{
		EnumLogistic l = getModeForFace(face, mode);
		return l == EnumLogistic.IN || l == EnumLogistic.INOUT;
	}
	
	/**
	 * true when face is set to OUT or INOUT for mode.
	 */
	public boolean canExtract(EnumFacing face, EnumLogisticMode mode)
	{
		EnumLogistic l = getModeForFace(face, mode);
		return l == EnumLogistic.OUT || l == EnumLogistic.INOUT;
	}
	
	/**
	 * Writes the faces under "logistic", one int array of EnumLogistic ordinals per mode name.
	 */
	public void writeToNBT(NBTTagCompound nbt)
	{
		NBTTagCompound tag = new NBTTagCompound();
		for(EnumLogisticMode mode : modes)
		{
			EnumLogistic[] l = faces.get(mode);
			int[] ords = new int[l.length];
			for(int i=0;i<l.length;i++)
			{
				ords[i] = l[i].ordinal();
			}
			tag.func_74783_a(mode.name(), ords);
		}
		nbt.func_74782_a("logistic", tag);
	}
	
	/**
	 * Modes missing from the tag keep their current faces.
	 */
	public void readFromNBT(NBTTagCompound nbt)
	{
		NBTTagCompound tag = nbt.func_74775_l("logistic");
		for(EnumLogisticMode mode : modes)
		{
			int[] ords = tag.func_74759_k(mode.name());
			EnumLogistic[] l = faces.get(mode);
			for(int i=0;i<ords.length && i<l.length;i++)
			{
				l[i] = EnumLogistic.values()[ords[i]];
			}
		}
	}
}
