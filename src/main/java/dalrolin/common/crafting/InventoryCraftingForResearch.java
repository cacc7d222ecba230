package dalrolin.common.crafting;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;

/**
 * A crafting grid that knows who crafts: an EntityPlayer or the UUID of one. The research-gated
 * recipes match only in such a grid, and only for a user who has the research.
 */
public class InventoryCraftingForResearch extends InventoryCrafting
{
	private final Object user;
	
	public InventoryCraftingForResearch(Container container, int width, int height, Object user)
	{
		super(container, width, height);
		this.user = user;
	}
	
	public Object getUser()
	{
		return user;
	}
}
