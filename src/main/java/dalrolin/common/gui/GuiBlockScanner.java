/*
 * Client screen and container for the scanner block, with aspect toggle buttons, a scanning
 * display and a shortcut to the research overview. Aspect buttons read their on/off state from the
 * tile and write it back when clicked. The scanning display calls back into run(), which clears
 * the tile's state and sends the container to the server. The background pass then waits for a new
 * state to arrive before handing it to the display and re-arming it. The container holds a scanner
 * input slot and a uses slot, followed by the player's inventory.
 */
package dalrolin.common.gui;

import dalrolin.api.EnumAspects;
import dalrolin.api.helper.HelperComponent;
import dalrolin.api.interfaces.IGuiSyncronisedContainer;
import dalrolin.client.sos.RenderScannerOS;
import dalrolin.common.block.TileEntityScannerBlock;
import dalrolin.common.sync.FPPacketHandler;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.FMLClientHandler;

public class GuiBlockScanner extends GuiContainer implements Runnable
{
	private static ResourceLocation res = new ResourceLocation("fp","textures/gui/scanner_gui.png");
	private RenderScannerOS os;
	private boolean shouldActivate = false;

	public GuiBlockScanner(EntityPlayer pl, TileEntityScannerBlock scanner) 
	{
		super(new ContainerScannerBlock(scanner, pl.field_71071_by));	
		// Taller than the default container height so the player inventory fits below the scanner
		// area.
		this.field_147000_g = 210;		
	}
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		for(int i=0;i<EnumAspects.buttons.length;i++)
		{
			// Integer division puts the first half of the buttons in one column and the rest 18
			// pixels to the right, and the modulo restarts rows per column: with 8 buttons, i=5
			// gives 2*5/8=1 (x offset 149) and 5%4=1 (y offset 29).
			ButtonAspect but = new ButtonAspect(i, field_147003_i + 131+2*i/EnumAspects.buttons.length*18, field_147009_r+11+i%(EnumAspects.buttons.length/2)*18, EnumAspects.values()[i]);
			// Buttons start out showing whatever the tile currently holds for their aspect.
			but.activated = container().tile.getAspect(but.getAspect());
			this.field_146292_n.add(but);
		}
		os = new RenderScannerOS(83, 80);
		os.setPosition(field_147003_i + 40, field_147009_r + 15);
		// This screen is the callback the display runs to start a scan.
		os.setupScanning(this);
	}
	
	@Override
	protected void func_146979_b(int x, int y)
	{
		// Draws the localized aspect name as a tooltip for an enabled aspect button under the
		// mouse, converting screen coordinates to GUI-relative ones.
		for(Object o : field_146292_n)	
		{
			if(o instanceof ButtonAspect)
			{
				ButtonAspect but = (ButtonAspect)o;
				if(but.field_146124_l && but.func_146115_a())
				{
					func_146279_a(I18n.func_135052_a("aspect." +but.getAspect().id +".name", new Object[0]), x-field_147003_i, y-field_147009_r);
				}
			}
		}
		
		super.func_146979_b(x, y);
	}
	
	@Override
	protected void func_146284_a(GuiButton button) throws IOException 
	{
		if(button instanceof ButtonAspect)
		{
			((ButtonAspect)button).click();
			// The toggled value is written to the tile before every aspect button is refreshed
			// below.
			container().tile.setAspects(((ButtonAspect)button).getAspect(),((ButtonAspect)button).activated);
		}
		for(Object o : field_146292_n)	
		{
			if(o instanceof ButtonAspect)
			{
				ButtonAspect but = (ButtonAspect)o;
				// Re-reading every button from the tile keeps all buttons consistent with the tile
				// after any change, not just the one clicked.
				but.activated = container().tile.getAspect(but.getAspect());
			}
		}	
		
		super.func_146284_a(button);
	}
	
	
	public void startScanning()
	{
		FPPacketHandler.INSTANCE.sendToServer(new FPPacketHandler.MessageContainer(container()));		
	}

	@Override
	public void run() 
	{
		// Clearing the state first lets the background pass tell when a fresh state has come back
		// from the server.
		container().tile.state = null;
		startScanning();
		shouldActivate = true;
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int cx, int cy)
	{
		 this.field_146297_k.func_110434_K().func_110577_a(res);
	     this.func_73729_b(field_147003_i, field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);	      
	     // The progress bar is up to 63 pixels tall; a progress of 0.5 draws 31 pixels.
	     int pro = (int) (63f*container().tile.getProgress());
	     this.func_73729_b(field_147003_i + 17, field_147009_r + 34, 176, 18, 9, pro);
	     
	     // Highlights the research shortcut when the mouse is over it; the same box is tested in
	     // the click handler.
	     if(HelperComponent.isInBox(cx - field_147003_i, cy - field_147009_r, 114, 101, 114+14, 101+18))
	     {
	    	 this.func_73729_b(field_147003_i + 114, field_147009_r + 101, 194, 0, 14, 18);
	     }
	     
	     // Runs once per scan: the flag is cleared as soon as the new state is handed to the
	     // display, and the display is set up again for the next scan.
	     if(shouldActivate && container().tile.state!=null)
	     {
	    	 os.setState(container().tile.state);
	    	 shouldActivate = false;
	    	 os.setupScanning(this);
	     }
	     
	     os.render(cx, cy);  
	}
	
	@Override
	protected void func_146286_b(int x, int y, int btn)
	{
		super.func_146286_b(x, y, btn);
		if(btn==0) //left click
		{
			int cx = x - field_147003_i;
		    int cy = y - field_147009_r;
		    if(HelperComponent.isInBox(cx, cy, 114, 101, 114+14, 101+18)) 
		    {
		    	GuiResearchMainOverview view = new GuiResearchMainOverview();
		    	// The overview gets a fresh four-entry screen buffer before it is shown.
		    	view.initBuffer(new GuiScreen[4]);
		    	FMLClientHandler.instance().showGuiScreen(view);
		    }
		}
	}
	
	private ContainerScannerBlock container()
	{
		return (ContainerScannerBlock)field_147002_h;
	}
	
	public static class ContainerScannerBlock extends ContainerSyncBase implements IGuiSyncronisedContainer
	{
		TileEntityScannerBlock tile;
		InventoryPlayer inv;
		
		public ContainerScannerBlock(TileEntityScannerBlock tile, InventoryPlayer inv)
		{
			super(tile);
			this.tile = tile;
			this.inv = inv;
			
			// Only on the server, where the player is an EntityPlayerMP, is the tile asked to
			// search for items matching the scanner slot's current stack.
			if(inv.field_70458_d instanceof EntityPlayerMP)
			{
				tile.searchForItems(inv.field_70458_d, tile.func_70301_a(0));
			}
			
			func_75146_a(new SlotForscher(tile, 0, 13, 14, inv.field_70458_d));
			func_75146_a(new SlotUses(tile, 1, 93, 104));
		
	        for (int i = 0; i < 3; ++i)
	        {
	            for (int j = 0; j < 9; ++j)
	            {
	                // Main inventory rows sit 45 pixels lower than in a standard layout, matching
	                // the taller screen.
	                func_75146_a(new Slot(inv, j + i * 9 + 9, 8 + j * 18, 84+45 + i * 18));
	            }
	        }

	        for (int i = 0; i < 9; ++i)
	        {
	            func_75146_a(new Slot(inv, i, 8 + i * 18, 142+45));
	        }
		}
		
		@Override
		public boolean func_75145_c(EntityPlayer playerIn) 
		{
			return true;
		}
		
		@Override
		public ItemStack func_75144_a(int slotId, int clickedButton, int mode, EntityPlayer playerIn)
		{
			return super.func_75144_a(slotId, clickedButton, mode, playerIn);
		}
		
		@Override
		public void func_75134_a(EntityPlayer playerIn) 
		{
			// Lets the tile react to this player closing the screen before the base container
			// cleans up.
			tile.func_174886_c(playerIn);
			super.func_75134_a(playerIn);
		}

		public void writeToNBT(NBTTagCompound nbt) 
		{
			tile.func_145841_b(nbt);
		}

		public void readFromNBT(NBTTagCompound nbt)
		{
			tile.func_145839_a(nbt);
			// Changes are pushed to listeners both after loading the NBT and again after the item
			// search, so both updates reach them.
			localSync.detectAndSendChanges(field_75149_d);
			tile.searchForItems(inv.field_70458_d, tile.func_70301_a(0));
			localSync.detectAndSendChanges(field_75149_d);
		}
		/**
		 * Called to transfer a stack from one inventory to the other eg. when shift clicking.
		 */
		public ItemStack func_82846_b(EntityPlayer playerIn, int index)
	    {
	        ItemStack result = null;
	        Slot slot = this.func_75139_a(index);

	        if (slot != null && slot.func_75216_d())
	        {
	            ItemStack stack = slot.func_75211_c();
	            result = stack.func_77946_l();

	            // Slot 0 and slot 1 both move into the player inventory (container slots 2 to 37,
	            // the end index 38 being exclusive); anything else can only go into slot 0.
	            if (index == 0)
	            {
	                if (!this.func_75135_a(stack, 2, 38, false))
	                {
	                    return null;
	                }
	            }
	            else if (index == 1)
	            {
	                if (!this.func_75135_a(stack, 2, 38, false))
	                {
	                    return null;
	                }
	            }
	            else if (!this.func_75135_a(stack, 0, 1, false))
	            {
	                return null;
	            }

	            // An emptied stack clears the slot; otherwise the slot is marked changed, which in
	            // the scanner slot re-runs the item search.
	            if (stack.field_77994_a == 0)
	            {
	                slot.func_75215_d(null);
	            }
	            else
	            {
	                slot.func_75218_e();
	            }

	            slot.func_82870_a(playerIn, stack);
	        }

	        return result;
	    }
		
		/**
		 * Scanner input slot that re-runs the tile's item search with the new stack whenever its
		 * contents change, but only for a server-side player.
		 */
		private static class SlotForscher extends Slot
		{ 
			private final EntityPlayer pl;
			
			public SlotForscher(TileEntityScannerBlock inventoryIn, int index, int xPosition, int yPosition, EntityPlayer pl)
			{
				super(inventoryIn, index, xPosition, yPosition);
				this.pl = pl;
			}
			
			@Override
			public void func_75218_e()
			{
				super.func_75218_e();
				if(pl instanceof EntityPlayerMP)
				{
					((TileEntityScannerBlock)field_75224_c).searchForItems(pl, func_75211_c());
				}				
			}			
		}
	}
}
