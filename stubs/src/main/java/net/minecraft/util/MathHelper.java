package net.minecraft.util; public class MathHelper {}
