package net.minecraftforge.common; public class ForgeChunkManager {}
