package net.minecraft.block; public class BlockLeaves {}
