package net.minecraft.block; public class BlockFence {}
