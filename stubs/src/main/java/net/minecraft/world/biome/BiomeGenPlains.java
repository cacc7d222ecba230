package net.minecraft.world.biome; public class BiomeGenPlains {}
