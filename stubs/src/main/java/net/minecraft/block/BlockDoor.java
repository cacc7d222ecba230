package net.minecraft.block; public class BlockDoor {}
