package dalrolin.common.gui;

import dalrolin.api.EnumAspects;
import dalrolin.api.helper.HelperComponent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

/**
 * An 18 by 18 toggle showing the symbol of its aspect.
 */
public class ButtonAspect extends GuiButton
{
	private final EnumAspects aspect;
	public boolean activated = false;
	
	public ButtonAspect(int id, int x, int y, EnumAspects aspect)
	{
		super(id, x, y, 18, 18, "");
		this.aspect = aspect;
	}
	
	public EnumAspects getAspect()
	{
		return aspect;
	}
	
	public void click()
	{
		activated = !activated;
	}
	
	@Override
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
	{
		super.func_146112_a(mc, mouseX, mouseY);
		if(field_146125_m)
		{
			// an activated aspect is drawn with the ticked box behind it
			HelperComponent.renderSymbol(field_146128_h + 1, field_146129_i + 1, activated ? 19 : 18);
			HelperComponent.renderSymbol(field_146128_h + 1, field_146129_i + 1, aspect.ordinal());
		}
	}
}
