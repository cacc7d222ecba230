package net.minecraft.util; public class WeightedRandomChestContent {}
