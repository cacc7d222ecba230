package net.minecraft.enchantment; public class Enchantment {}
