package net.minecraft.client.gui.inventory; public class GuiContainer {}
