package net.minecraft.util; public enum EnumWorldBlockLayer {}
