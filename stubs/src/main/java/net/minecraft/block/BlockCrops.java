package net.minecraft.block; public class BlockCrops {}
