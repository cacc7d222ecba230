package net.minecraft.item; public class ItemStack {}
