package net.minecraftforge.common; public class ChestGenHooks {}
