package net.minecraft.block; public class BlockPlanks {}
