package net.minecraft.world.chunk; public class ChunkPrimer {}
