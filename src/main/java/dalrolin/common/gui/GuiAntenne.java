/*
 * Shows an antenna's frequency as three rotary dials and lets the player set it by dragging them
 * with the left mouse button. The frequency is a 12-bit value split into three 4-bit digits; each
 * digit turns its dial in 22.5 degree steps, so 16 values fill a full turn, and tints a marker
 * with the matching dye colour. Input is read while drawing the background: when the rebuilt value
 * differs from the tile's, the tile is updated and the container is sent to the server.
 * ContainerAntenne carries the frequency in NBT under "f" and adds the player inventory slots.
 */
package dalrolin.common.gui;

import dalrolin.common.block.TileEntityAntenne;
import dalrolin.common.sync.FPPacketHandler;
import dalrolin.api.helper.HelperComponent;
import dalrolin.api.helper.HelperContainerSync;
import dalrolin.api.helper.HelperResearch;
import dalrolin.api.interfaces.IGuiSyncronisedContainer;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiAntenne extends GuiContainer
{
	
	public static ResourceLocation res = new ResourceLocation("fp", "textures/gui/antenna_gui.png");

	
	public GuiAntenne(EntityPlayer pl, TileEntityAntenne tile)
	{
		super(new ContainerAntenne(tile, pl.field_71071_by));
		
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		func_191948_b(mouseX, mouseY);
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) 
	{
		GL11.glColor4f(1F, 1F, 1F, 1F);
		field_146297_k.func_110434_K().func_110577_a(res);
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f,  field_147000_g);	
		
		int f = container().tile.getFrequenz();
		f = f & 0xFFF;
		// freq[0] is the lowest digit and is drawn leftmost, e.g. f = 0x2A5 gives {5, 10, 2}.
		int[] freq = new int[]{f&0xF, (f>>4) & 0xF, (f>>8) & 0xf};
		for(int i=0;i<freq.length;i++)
		{
			// Dial centres sit 54 pixels apart, at 34, 88 and 142 from the GUI's left edge and 43
			// from its top.
			int x = field_147003_i +34 + i*54;
			int y = field_147009_r + 43;
			GL11.glPushMatrix();
			GL11.glTranslatef(x, y, 0);
			double rot = 22.5 * freq[i];
			GL11.glRotated(rot, 0D, 0D, 1D);
			// Draws the 36x36 dial texture centred on the translated origin, so the rotation turns
			// it about its middle.
			func_73729_b(-18, -18, 176, 0, 36, 36);
			GL11.glPopMatrix();
			
			// The dye colour is packed as 0xRRGGBB and unpacked into 0..1 channels for glColor4f.
			int rgb = EnumDyeColor.func_176766_a(freq[i]).func_193350_e();
			float b = (rgb & 255) / 255F;
			float g = ((rgb >> 8) & 255) / 255F;
			float r = ((rgb >> 16) & 255) / 255F;
			
			GL11.glColor4f(r, g, b, 1F);
			func_73729_b(x-3, y-3, 212, 0, 6, 6);
			GL11.glColor4f(1F, 1F, 1F, 1F);
			
			int dx= mouseX - x;
			int dy= mouseY - y;
			
			// Only a drag within 24 pixels of the dial centre on both axes changes that digit.
			if(HelperComponent.isInBox(dx, dy, -24, -24, 24, 24))
			{
				if(Mouse.isButtonDown(0))
				{
					// If dy is 0 the ratio is infinite and atan gives 90 degrees; a click exactly
					// on the centre gives NaN, which ends up selecting 0.
					double d = (double)dx / (double)dy;
					if(d < 0D)
						d = -d;
					
					//clockwise angle of the mouse around the dial, 0 pointing up
					double reg = Math.toDegrees(Math.atan(d));
					
					// Screen y grows downward, so dy > 0 is below the centre; e.g. dx = 10, dy =
					// 10 gives 45, turned into 135 here.
					if(dx >= 0 && dy > 0)
					{
						reg = 180D - reg;
					}
					else if(dx < 0 && dy >0)
					{
						reg = 180D + reg;
					}
					else if(dx < 0 && dy <=0)
					{
						reg = 360 - reg;
					}
					
					// w1 is the step at or below the angle and w2 the next one, wrapping 15 to 0.
					int w1 = (int)(reg / 22.5D);
					int w2 = (w1 + 1) % 16;		
					
					double d1 = w1 * 22.5D;
					double d2 = w2 * 22.5D;
					// Treats step 0 as 360 after step 15: for 350 degrees, d1 = 12.5 and d2 = 10,
					// so 0 is chosen; ties pick w1.
					if(w1 == 15 && d2 == 0)
						d2 = 360D;
					d1 = reg - d1;
					d2 = d2 - reg;
					if(d2 < d1)
						freq[i] = w2;
					else
						freq[i] = w1;
				}
				
			}
		}
		int nf = freq[2] << 8 | freq[1] << 4 | freq[0];
		if(f != nf)
		{
			// The tile is updated before the message is built, since writeToNBT reads the
			// frequency from the tile.
			container().tile.setFrequenz(nf);
			FPPacketHandler.INSTANCE.sendToServer(new FPPacketHandler.MessageContainer(container()));
		}
	}
	
	@Override
	protected void func_146286_b(int mouseX, int mouseY, int state)
	{
		super.func_146286_b(mouseX, mouseY, state);
	}

	private ContainerAntenne container()
	{
		return (ContainerAntenne) field_147002_h;
	}
	
	public static class ContainerAntenne extends ContainerSyncBase implements IGuiSyncronisedContainer
	{
		TileEntityAntenne tile;
		public ContainerAntenne(TileEntityAntenne tile, InventoryPlayer inv)
		{
			super(tile);
			this.tile = tile;
			
			// Player inventory slots start at pixel 8, 84 and are added through the container's
			// own slot-adding method.
			HelperContainerSync.addInventorySlots(8, 84, inv, this::func_75146_a);
		}
		
		@Override
		public boolean func_75145_c(EntityPlayer pl)
		{
			return HelperResearch.isUseable(pl, tile);
		}

		@Override
		public void writeToNBT(NBTTagCompound nbt)
		{
			// Uses key "f", which readFromNBT must read back.
			nbt.func_74768_a("f", tile.getFrequenz());
		}

		@Override
		public void readFromNBT(NBTTagCompound nbt)
		{
			tile.setFrequenz(nbt.func_74762_e("f"));	
		}
	}

}
