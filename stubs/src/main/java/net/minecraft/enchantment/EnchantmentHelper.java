package net.minecraft.enchantment; public class EnchantmentHelper {}
