package net.minecraft.util; public class BlockPos {}
