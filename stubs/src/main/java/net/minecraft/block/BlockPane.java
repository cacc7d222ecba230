package net.minecraft.block; public class BlockPane {}
