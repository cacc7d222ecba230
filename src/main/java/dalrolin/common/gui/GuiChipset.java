/*
 * Client screen and container for a modification block's chipset inventory, showing power mode,
 * core load, heat, engine and RAM readouts. About once a second the screen swaps its tile
 * reference for the tile entity currently at the same position when it is of the same class, so
 * the readouts follow the world's instance. A tooltip with the exact core numbers appears over the
 * load bar. The container lays out twelve chip slots and a central slot plus the player inventory,
 * and shift-clicking moves nothing.
 */
package dalrolin.common.gui;

import dalrolin.api.interfaces.ITileNeonEngine;
import dalrolin.common.block.TileEntityModificationBase;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiChipset extends GuiContainer
{
	private final ResourceLocation text = new ResourceLocation("fp","textures/gui/Chipset.png");
	
	private TileEntityModificationBase tile;
	
	public GuiChipset(EntityPlayer pl, TileEntityModificationBase mod) 
	{
		super(new ContainerChipset(pl.field_71071_by, mod));
		tile = mod;	
	}
	
	long update = 0;
	@Override
	public void func_73876_c()
	{
		super.func_73876_c();
		// Throttled by wall-clock time, so the world lookup happens at most once every 1000 ms.
		if((System.currentTimeMillis()-update) >=1000)
		{
			update = System.currentTimeMillis();
			TileEntity t = tile.func_145831_w().func_175625_s(tile.func_174877_v());
			if(t!=null)
			{
				if(t.getClass() == tile.getClass())
				{
					tile = (TileEntityModificationBase) t;
				}
			}
		}
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		this.field_146297_k.func_110434_K().func_110577_a(text);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		
		int left = (field_146294_l - field_146999_f) / 2;
		int top  = (field_146295_m - field_147000_g) / 2;
		
		this.func_73729_b(left, top, 0, 0, this.field_146999_f, this.field_147000_g);	
		
		if(tile.getType()==ITileNeonEngine.EnumPowerMode.PRODUCE)
			GL11.glColor4f(0,1,0,1);
		this.func_73729_b(left-18, top+44, 200,  38, 9, 9);
		GL11.glColor4f(1,1, 1,1);
		this.func_73729_b(left-18, top+58, 209,  38, 9, 9);
		
		float cp = tile.getCorePower();
		float nc = tile.getNeededCore();
		// Needed core over available core scaled to 11 and capped at 14 segments of 4 pixels:
		// needed 5 and available 10 give 5.5, cast to 5, a 20-pixel bar. With zero available, a
		// positive need gives infinity, which casts to Integer.MAX_VALUE and is capped to 14.
		int p = (int) ((nc/cp)*11);
		p = p>14? 14 : p;
		// A tile that cannot work shows an empty bar plus a warning icon.
		if(!tile.canWork())
		{
			p = 0;
			this.func_73729_b(left-18, top+16, 191, 38, 9, 9);
		}
		this.func_73729_b(left+78, top+7, 184, 22, p*4, 6);
		this.func_73729_b(left+78, top+7, 184, 29, 14*4, 6);
		
		GL11.glPushMatrix();
		
		this.func_73729_b(left-18, top+30, 182, 38, 9, 9);
		// The heat is shown offset by 20 and turns red above 50, judged on the raw value; a heat
		// of 30 shows as "50.0 C" in white.
		String s= tile.heat + 20f + " C";
		int w = this.field_146289_q.func_78256_a(s);
		// Readouts are right-aligned so each ends 2 pixels left of its icon outside the GUI.
		this.field_146289_q.func_78276_b(s, left-18-w-2, top+31, tile.heat>50? 0xff4444 : 0xffffff);
		
		GL11.glPopMatrix();
		
		GL11.glPushMatrix();
		
		s = tile.getDefaultEngine() + " NE";
		w = this.field_146289_q.func_78256_a(s);
		this.field_146289_q.func_78276_b(s, left-18-w-2, top+45, 0xffffff);
		
		GL11.glPopMatrix();
		
		GL11.glPushMatrix();
		
		// Each RAM unit is displayed as 5 percent.
		s = "RAM " + tile.getPureRam() * 5 + "%";
		w = this.field_146289_q.func_78256_a(s);
		this.field_146289_q.func_78276_b(s, left-18-w-2, top+59, 0xffffff);
		
		GL11.glPopMatrix();
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		super.func_73863_a(mouseX, mouseY, partialTicks);
		// Drawn after the full screen so the tooltip lies on top of slots and items.
		this.drawOverlay(mouseX, mouseY);
	}
	
	private void drawOverlay(int mx, int my)
	{
		int minx = 72;
		int miny = 0;
		int maxx = 140;
		int maxy = 20;
		
		int left = (field_146294_l - field_146999_f) / 2;
		int top  = (field_146295_m - field_147000_g) / 2;
		
		minx += left;
		maxx += left;
		miny += top;
		maxy += top;
		
		// The load-bar area is 72 to 140 by 0 to 20 in GUI coordinates, converted to screen
		// coordinates above.
		if(mx>=minx & mx<=maxx & my>=miny & my<=maxy )
		{
			float cp = tile.getCorePower();
			float nc = tile.getNeededCore();
			
			String s = nc + " / " + cp;
			int h = this.field_146289_q.field_78288_b;
			int w = this.field_146289_q.func_78256_a(s);
			
			left = 12 + mx;
			top = 0 + my;
			
			// Builds a tooltip frame from black outer rectangles, a gradient border and a black
			// inner fill, centred vertically on the mouse.
			func_73734_a(left - 3, top - h/2 - 2, left + w + 3, top + h/2 + 2, -16777216);
            func_73734_a(left - 2, top - h/2 - 3, left + w + 2, top + h/2 + 3, -16777216);
            func_73733_a(left - 2, top - h/2 - 2, left + w + 2, top + h/2 + 2, -13434693, -15662985);
            func_73734_a(left - 1, top - h/2 - 1, left + w + 1, top + h/2 + 1, -16777216);
            
            GL11.glColor4f(1, 1, 1, 1);
            this.field_146289_q.func_78276_b(s, left, top - h/2, 0xffffff);
		}
	}
	
	public static class ContainerChipset extends ContainerSyncBase
	{
		public final TileEntityModificationBase tile;
		public ContainerChipset(InventoryPlayer inv, TileEntityModificationBase mod)
		{
			super(mod.getInventory());
			tile = mod;
			for(int i=0;i<3;i++)
	        {
	            for(int j=0;j<3;j++)
	            {
	                // Inventory slots 0 to 8 form the 3x3 grid; slots 10 to 12 form the right
	                // column and slot 9 sits in the middle.
	                func_75146_a(new SlotUses(mod.getInventory(), j + i * 3, 8 + j * 18, 8+18*i));
	            }
	        }
			
	        for(int i=0;i<3;i++)
	        {
	            func_75146_a(new SlotUses(mod.getInventory(), 10 + i,  152, 8+ i * 18));
	        }
	        
	        func_75146_a(new SlotUses(mod.getInventory(), 9,  98, 38));
	        
	        for (int i = 0; i < 3; ++i)
	        {
	            for (int j = 0; j < 9; ++j)
	            {
	                func_75146_a(new Slot(inv, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
	            }
	        }

	        for (int i = 0; i < 9; ++i)
	        {
	            func_75146_a(new Slot(inv, i, 8 + i * 18, 142));
	        }
	        
	        // Only the server side opens the inventory for the player.
	        if(!mod.func_145831_w().field_72995_K)
	        	mod.getInventory().func_174889_b(inv.field_70458_d);
		}
		
		@Override
		public boolean func_75145_c(EntityPlayer playerIn)
		{
			return tile.getInventory().func_70300_a(playerIn);
		}
		
		@Override
		public ItemStack func_82846_b(EntityPlayer playerIn, int index)
	    {
	        // Returning null makes shift-clicking in this container never move items.
	        return null;
	    }
	}

}
