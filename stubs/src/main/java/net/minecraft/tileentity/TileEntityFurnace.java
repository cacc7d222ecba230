package net.minecraft.tileentity; public class TileEntityFurnace {}
