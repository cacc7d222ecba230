package net.minecraftforge.fml.relauncher; public enum Side {}
