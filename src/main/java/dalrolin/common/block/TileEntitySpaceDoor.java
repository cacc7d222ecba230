/*
 * Gives the door tile a render box covering the three-block cube around its position, from one
 * block below to one above on each axis.
 */
package dalrolin.common.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class TileEntitySpaceDoor extends TileEntity
{
	@Override
	public AxisAlignedBB getRenderBoundingBox()
	{
		return AxisAlignedBB.func_178781_a(-1,-1,-1, 2,2,2).func_72317_d(field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p());
	}
}
