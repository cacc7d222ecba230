package net.minecraft.block; public class BlockStainedGlassPane {}
