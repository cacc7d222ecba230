package net.minecraft.util; public class ResourceLocation {}
