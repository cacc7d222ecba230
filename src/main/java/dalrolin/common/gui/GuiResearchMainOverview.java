/*
 * Fills the research terminal with one 18-pixel row per research, taken by id from 0 up to the
 * research count, and lets GuiScannerBase centre the panel and stack the rows. Each row reads the
 * local player's research data whenever it is drawn, so the server callback needs no rebuild and
 * run stays empty. Button 0, placed under the panel, leaves through goBack.
 */
package dalrolin.common.gui;

import dalrolin.api.helper.HelperComponent;
import dalrolin.api.interfaces.IGuiComponent;
import dalrolin.client.research.LocalPlayerResearchHelper;
import dalrolin.common.research.CustomPlayerData;
import dalrolin.common.research.Research;
import dalrolin.common.research.ResearchManager;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * Lists every research with a ticked box when the player has it, an empty box when it can be
 * researched and a question mark when a parent is missing. The data comes from the server.
 */
public class GuiResearchMainOverview extends GuiScannerBase implements Runnable
{
	@Override
	public void func_73866_w_()
	{
		// Initialisation can run again on the same screen, for example after a resize, so the old
		// rows are dropped to keep exactly one row per research.
		components.clear();
		for(int i=0;i<ResearchManager.getResearchCount();i++)
		{
			components.add(new Entry(ResearchManager.getById(i)));
		}
		// The base call must come after the rows are added, because it sets guiLeft and guiTop for
		// the button below and initialises each row.
		super.func_73866_w_();
		// Sits just below the 166-pixel panel: on a 240-high screen guiTop is 37, so the button is
		// at y 203.
		field_146292_n.add(new GuiButton(0, guiLeft, guiTop + ySize, 20, 20, "<--"));
		LocalPlayerResearchHelper.requestServerData(this);
	}
	
	@Override
	public void run()
	{
		// the entries read the data on each frame; nothing to rebuild
	}
	
	@Override
	protected void func_146284_a(GuiButton button) throws IOException
	{
		if(button.field_146127_k==0)
		{
			goBack();
		}
	}
	
	private static class Entry implements IGuiComponent
	{
		private final Research research;
		private int addition = 0;
		
		Entry(Research research)
		{
			this.research = research;
		}

		@Override
		public void init(int guiLeft, GuiScreen gui) {}

		@Override
		public void setAdditionHeight(int h)
		{
			addition = h;
		}

		@Override
		public int getAdditionHeight()
		{
			return addition;
		}

		@Override
		public int getWidth()
		{
			return 176;
		}

		@Override
		public int getHeight()
		{
			return 18;
		}

		@Override
		public void render(int guiLeft, int guiTop, int mouseX, int mouseY, GuiScannerBase gui)
		{
			CustomPlayerData data = LocalPlayerResearchHelper.getLocalPlayerData();
			// Missing data counts as not researchable, so the row shows the question mark.
			if(data==null || !data.canResearch(research))
			{
				HelperComponent.renderQuestionmark(guiLeft + 1, guiTop + 1);
			}
			else
			{
				HelperComponent.renderSymbol(guiLeft + 1, guiTop + 1, data.hasResearch(research) ? 19 : 18);
			}
			gui.field_146297_k.field_71466_p.func_78276_b(research.getLocalizedName(), guiLeft + 20, guiTop + 5, 0xFFFFFF);
		}

		@Override
		public void postRendering(int guiLeft, int guiTop, int mouseX, int mouseY, boolean mouseDragging, GuiScannerBase gui) {}

		@Override
		public void onClicked(int guiLeft, int guiTop, int clickX, int clickY, int mouseButton, GuiScannerBase gui) {}
	}
}
