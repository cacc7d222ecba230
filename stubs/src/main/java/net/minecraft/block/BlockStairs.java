package net.minecraft.block; public class BlockStairs {}
