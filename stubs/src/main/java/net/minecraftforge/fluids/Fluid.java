package net.minecraftforge.fluids; public class Fluid {}
