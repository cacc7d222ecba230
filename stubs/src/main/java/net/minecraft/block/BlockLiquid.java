package net.minecraft.block; public class BlockLiquid {}
