/*
 * Declares a pair of methods that write state to and read it back from an NBT compound.
 */
package dalrolin.api.interfaces;

import net.minecraft.nbt.NBTTagCompound;

public interface IGuiSyncronisedContainer 
{
	public void writeToNBT(NBTTagCompound nbt) ;
	public void readFromNBT(NBTTagCompound nbt);
}
