package net.minecraft.block.state; public class BlockState {}
