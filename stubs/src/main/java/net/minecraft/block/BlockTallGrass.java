package net.minecraft.block; public class BlockTallGrass {}
