package net.minecraft.world; public class ChunkCoordIntPair {}
