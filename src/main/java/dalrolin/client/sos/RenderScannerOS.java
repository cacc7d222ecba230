package dalrolin.client.sos;

import dalrolin.api.EnumScannerState;
import dalrolin.api.helper.HelperComponent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.resources.I18n;

import org.lwjgl.input.Mouse;

/**
 * The scanner's small screen: it shows the result of the last scan (or a prompt before the first)
 * and a scan bar along its bottom edge. Releasing the left button over the bar starts a scan; the
 * screen then waits until setupScanning is called again.
 */
public class RenderScannerOS
{
	private final int width, height;
	private int x, y;
	private EnumScannerState state = null;
	private Runnable onScan;
	private boolean scanning = false;
	private boolean last = false;
	
	public RenderScannerOS(int width, int height)
	{
		this.width = width;
		this.height = height;
	}
	
	public void setPosition(int x, int y)
	{
		this.x = x;
		this.y = y;
	}
	
	/**
	 * Makes the screen ready for a scan that calls onScan.
	 */
	public void setupScanning(Runnable onScan)
	{
		this.onScan = onScan;
		scanning = false;
	}
	
	public void setState(EnumScannerState state)
	{
		this.state = state;
	}
	
	public void render(int mouseX, int mouseY)
	{
		Gui.func_73734_a(x, y, x + width, y + height, 0xFF000000);
		String text;
		if(scanning)
		{
			text = I18n.func_135052_a("scanner.scanning", new Object[0]);
		}
		else if(state==null)
		{
			text = I18n.func_135052_a("scanner.start", new Object[0]);
		}
		else
		{
			text = I18n.func_135052_a("scanner.state." + state.name().toLowerCase(), new Object[0]);
		}
		Minecraft.func_71410_x().field_71466_p.func_78276_b(text, x + 2, y + 2, 0x00FF00);
		
		boolean over = HelperComponent.isInBox(mouseX - x, mouseY - y, 0, height - 12, width, height);
		Gui.func_73734_a(x, y + height - 12, x + width, y + height, over && !scanning ? 0xFF00A000 : 0xFF006000);
		boolean down = Mouse.isButtonDown(0);
		if(over && last && !down && !scanning && onScan!=null)
		{
			scanning = true;
			onScan.run();
		}
		last = down;
	}
}
