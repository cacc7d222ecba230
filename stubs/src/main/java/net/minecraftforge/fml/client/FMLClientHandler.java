// Stand-in for Forge 1.8.9's FMLClientHandler: the client side's handler; shows screens on the client.
package net.minecraftforge.fml.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public class FMLClientHandler
{
	private static final FMLClientHandler INSTANCE = new FMLClientHandler();

	public static FMLClientHandler instance()
	{
		return INSTANCE;
	}

	public void showGuiScreen(Object clientGuiElement)
	{
		Minecraft.func_71410_x().func_147108_a((GuiScreen) clientGuiElement);
	}
}
