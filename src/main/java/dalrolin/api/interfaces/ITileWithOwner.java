package dalrolin.api.interfaces;

import net.minecraft.entity.player.EntityPlayer;

/**
 * 
 * Allows a tileentity to set it's owner, usually the one who placed it.
 *
 */
public interface ITileWithOwner
{
	/**
	 * Sets a new Owner, which is somebody who is able to edit settings.<br>
	 * @param pl
	 */
	public void setOwner(EntityPlayer pl);
	
	/**
	 * 
	 * @param pl
	 * @return Whether a given player is the owner (or allowed to modify settings) or not.
	 */
	public boolean isOwner(EntityPlayer pl);
}
