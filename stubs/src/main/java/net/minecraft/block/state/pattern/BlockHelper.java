package net.minecraft.block.state.pattern; public class BlockHelper {}
