package net.minecraft.block; public class BlockFalling {}
