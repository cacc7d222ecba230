package net.minecraft.item; public enum EnumDyeColor {}
