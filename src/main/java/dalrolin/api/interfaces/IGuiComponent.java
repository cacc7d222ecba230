package dalrolin.api.interfaces;

import dalrolin.common.gui.GuiScannerBase;

import net.minecraft.client.gui.GuiScreen;

/**
 * Every render and click call passes the current guiLeft and guiTop, so positions are best derived
 * from them rather than kept from init. Width and height are the component's own size; the
 * addition height is kept apart from them.
 */
public interface IGuiComponent 
{
	public void init(int guiLeft, GuiScreen gui);
	public void setAdditionHeight(int h);
	public int getAdditionHeight();

	
	public int getWidth();
	public int getHeight();


	/**
	 * 
	 * @param guiLeft 
	 * @param guiTop 
	 * @param mouseX 
	 * @param mouseY 
	 * @param gui the Gui which renders this component
	 */
	public void render(int guiLeft, int guiTop, int mouseX, int mouseY, GuiScannerBase gui);
	
	/**
	 * 
	 * @param guiLeft the left border of the GUI
	 * @param guiTop the top border of the GUI
	 * @param mouseX The currently X Position of the Mouse
	 * @param mouseY The currently Y Position of the Mouse
	 * @param mouseDragging It is {@code true} if the Mouse is dragging
	 * @param gui the Gui which renders this component
	 */
	public void postRendering(int guiLeft, int guiTop, int mouseX, int mouseY, boolean mouseDragging, GuiScannerBase gui);

	
	/**
	 * Called by the Gui when the mouse gets pressed
	 * @param guiLeft the left border of the GUI
	 * @param guiTop the top border of the GUI
	 * @param clickX the X Position of the mouse
	 * @param clickY the Y Position of the mouse
	 * @param mouseButton The Button which is clicked
	 * @param gui the Gui which renders this component
	 */
	public void onClicked(int guiLeft, int guiTop, int clickX, int clickY, int mouseButton, GuiScannerBase gui);
	
}
