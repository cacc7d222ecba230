package dalrolin.common.gui;

import dalrolin.api.interfaces.IGuiComponent;

import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.client.gui.GuiScreen;

/**
 * A screen of the research terminal: its components are laid out one below the other, each taking
 * its height plus its addition height. The buffer holds the screens to go back to, newest last.
 */
public class GuiScannerBase extends GuiScreen
{
	protected ArrayList<IGuiComponent> components = new ArrayList<IGuiComponent>();
	protected int xSize = 176, ySize = 166;
	protected int guiLeft, guiTop;
	protected GuiScreen[] buffer = new GuiScreen[0];
	
	public void initBuffer(GuiScreen[] buffer)
	{
		this.buffer = buffer;
	}
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		guiLeft = (field_146294_l - xSize) / 2;
		guiTop = (field_146295_m - ySize) / 2;
		for(IGuiComponent c : components)
		{
			c.init(guiLeft, this);
		}
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		func_146276_q_();
		int y = guiTop;
		for(IGuiComponent c : components)
		{
			c.render(guiLeft, y, mouseX, mouseY, this);
			y += c.getHeight() + c.getAdditionHeight();
		}
		super.func_73863_a(mouseX, mouseY, partialTicks);
		y = guiTop;
		for(IGuiComponent c : components)
		{
			c.postRendering(guiLeft, y, mouseX, mouseY, false, this);
			y += c.getHeight() + c.getAdditionHeight();
		}
	}
	
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		super.func_73864_a(mouseX, mouseY, mouseButton);
		int y = guiTop;
		for(IGuiComponent c : components)
		{
			if(mouseX >= guiLeft && mouseX < guiLeft + c.getWidth() && mouseY >= y && mouseY < y + c.getHeight())
			{
				c.onClicked(guiLeft, y, mouseX, mouseY, mouseButton, this);
			}
			y += c.getHeight() + c.getAdditionHeight();
		}
	}
	
	/**
	 * Shows the newest screen of the buffer and takes it out, or closes when the buffer is empty.
	 */
	public void goBack()
	{
		for(int i=buffer.length-1;i>=0;i--)
		{
			if(buffer[i]!=null)
			{
				GuiScreen last = buffer[i];
				buffer[i] = null;
				field_146297_k.func_147108_a(last);
				return;
			}
		}
		field_146297_k.func_147108_a(null);
	}
}
