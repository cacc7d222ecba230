package dalrolin.common.gui;

import dalrolin.common.block.TileEntityTechtable;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;

/**
 * The techtable's screen, plain as GuiForscher: the grid, its result and the storage over the
 * player's inventory.
 */
public class GuiTechtable extends GuiContainer
{
	public GuiTechtable(EntityPlayer pl, TileEntityTechtable tile)
	{
		super(new ContainerTechtable(pl, tile));
		this.field_147000_g = 207;
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		int left = (field_146294_l - field_146999_f) / 2;
		int top  = (field_146295_m - field_147000_g) / 2;
		func_73734_a(left, top, left + field_146999_f, top + field_147000_g, 0xFFC6C6C6);
	}
}
