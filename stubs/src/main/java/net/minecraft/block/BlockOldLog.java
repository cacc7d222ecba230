package net.minecraft.block; public class BlockOldLog {}
