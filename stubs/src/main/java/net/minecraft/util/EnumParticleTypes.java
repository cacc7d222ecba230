package net.minecraft.util; public enum EnumParticleTypes {}
