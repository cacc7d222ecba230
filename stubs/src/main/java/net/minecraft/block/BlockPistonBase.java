package net.minecraft.block; public class BlockPistonBase {}
