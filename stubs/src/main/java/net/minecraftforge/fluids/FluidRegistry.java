package net.minecraftforge.fluids; public class FluidRegistry {}
