package net.minecraft.world; public enum EnumSkyBlock {}
