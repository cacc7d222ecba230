package net.minecraft.block; public class BlockSlab {}
