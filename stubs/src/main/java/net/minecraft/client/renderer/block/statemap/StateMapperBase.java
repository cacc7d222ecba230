package net.minecraft.client.renderer.block.statemap; public class StateMapperBase {}
