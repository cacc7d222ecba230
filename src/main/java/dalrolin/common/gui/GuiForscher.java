package dalrolin.common.gui;

import dalrolin.api.helper.HelperContainerSync;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/**
 * The plainest screen: the slots of an inventory in rows of nine over the player's inventory. The
 * research table's screen, and that of every FPGuiHandler id without a screen of its own.
 */
public class GuiForscher extends GuiContainer
{
	private final IInventory inv;
	
	public GuiForscher(EntityPlayer pl, IInventory inv)
	{
		super(new ContainerForscher(pl.field_71071_by, inv));
		this.inv = inv;
		this.field_147000_g = 114 + ContainerForscher.rows(inv) * 18;
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		int left = (field_146294_l - field_146999_f) / 2;
		int top  = (field_146295_m - field_147000_g) / 2;
		func_73734_a(left, top, left + field_146999_f, top + field_147000_g, 0xFFC6C6C6);
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		field_146289_q.func_78276_b(inv.func_70005_c_(), 8, 6, 0x404040);
	}
	
	/**
	 * Draws a button with cut corners at x, y of size w, h, lighter while the mouse is over it.
	 * @return whether the mouse is over it
	 */
	public static boolean drawRoundButton(int mouseX, int mouseY, int x, int y, int w, int h)
	{
		boolean over = mouseX >= x && mouseX < x + w && mouseY >= y && mouseY < y + h;
		int color = over ? 0xFFA0A0A0 : 0xFF707070;
		Gui.func_73734_a(x + 1, y, x + w - 1, y + h, color);
		Gui.func_73734_a(x, y + 1, x + w, y + h - 1, color);
		return over;
	}
	
	public static class ContainerForscher extends ContainerSyncBase
	{
		private final IInventory inv;
		
		public ContainerForscher(InventoryPlayer pl, IInventory inv)
		{
			super(inv);
			this.inv = inv;
			for(int i=0;i<inv.func_70302_i_();i++)
			{
				func_75146_a(new SlotUses(inv, i, 8 + (i % 9) * 18, 18 + (i / 9) * 18));
			}
			HelperContainerSync.addInventorySlots(8, 31 + rows(inv) * 18, pl, this::func_75146_a);
		}
		
		// in the container, so that a server opening it loads no screen class
		private static int rows(IInventory inv)
		{
			return (inv.func_70302_i_() + 8) / 9;
		}
		
		@Override
		public boolean func_75145_c(EntityPlayer pl)
		{
			return inv.func_70300_a(pl);
		}
		
		@Override
		public ItemStack func_82846_b(EntityPlayer pl, int index)
		{
			return null;
		}
	}
}
