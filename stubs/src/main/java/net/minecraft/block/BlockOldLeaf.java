package net.minecraft.block; public class BlockOldLeaf {}
